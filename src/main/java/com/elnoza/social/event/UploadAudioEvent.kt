/*
 * Event carrying one audio file path, which defaults to an empty string.
 */
package com.elnoza.social.event

data class UploadAudioEvent(var audioPath: String = "")
