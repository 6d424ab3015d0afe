/*
 * Holds a gift's icon, count and title as plain strings.
 */
package com.elnoza.social.bean

data class GiftInfoBean(val icon: String, val num: String, val title: String) {

}
