/*
 * Holds a set of filter criteria in one mutable data class. Every field is nullable, and location
 * is a longitude/latitude pair of doubles.
 */
package com.elnoza.social.event

data class HomeFilter(var sex: String?,
                      var age_scope: String?,
                      var pos: String?,
                      var income: String?,
                      var cup: String?,
                      var longitude: Double?,
                      var latitude: Double?)
