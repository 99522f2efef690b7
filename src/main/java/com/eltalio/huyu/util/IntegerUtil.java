/*
 * Copies a list of boxed Integers into a new primitive int array of the same length and order.
 */
package com.eltalio.huyu.util;

import java.util.List;

public class IntegerUtil {
    public static int[] convertIntegerListToArray(List<Integer> integerList) {
        // 1. 首先检查空列表情况
        if (integerList.isEmpty()) {
            return new int[0];  // 返回空数组
        }

        // 2. 创建新数组
        int[] targetArray = new int[integerList.size()];

        // 3. 遍历转换
        for (int i = 0; i < integerList.size(); i++) {
            // Unboxing throws NullPointerException on a null element.
            targetArray[i] = integerList.get(i).intValue();
        }

        return targetArray;
    }
}
