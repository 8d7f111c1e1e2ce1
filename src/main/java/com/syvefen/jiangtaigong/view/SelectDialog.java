/*
 * Declares an empty class with no fields, constructors or methods.
 */
package com.syvefen.jiangtaigong.view;

public class SelectDialog {
}
