/*
 * Event that carries a face score as a string.
 */
package com.elnoza.social.model

data class FaceScoreEvent(var faceScore:String)
