/*
 * Declares an empty class with no fields or methods.
 */
package com.elnoza.social.utils;

public class CheckPermission {
}
