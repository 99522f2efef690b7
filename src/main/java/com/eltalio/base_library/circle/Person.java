/*
 * Plain holder of a mentioned person's id and name and of the start and end index of the mention.
 * Fields start as null and 0 and change only through the setters, which store values as given.
 */
package com.eltalio.base_library.circle;

/**
 * A person mentioned ("@name") in the text, with the mention's position.
 */
public class Person {

    private String id;
    private String name;
    private int startIndex;
    private int endIndex;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getStartIndex() {
        return startIndex;
    }

    public void setStartIndex(int startIndex) {
        this.startIndex = startIndex;
    }

    public int getEndIndex() {
        return endIndex;
    }

    public void setEndIndex(int endIndex) {
        this.endIndex = endIndex;
    }
}
