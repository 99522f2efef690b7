/*
 * Three states an operation can report: success, error, or still loading.
 */
package com.eltalio.huyu.rongIM.common;

public enum Status {
    SUCCESS,
    ERROR,
    LOADING
}
