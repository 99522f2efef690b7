/*
 * FileProvider subclass that adds no code of its own; all behaviour comes from the androidx
 * FileProvider it extends.
 */
package com.eltalio.huyu.provider;

import androidx.core.content.FileProvider;

public class UMShareFileProvider extends FileProvider {

}
