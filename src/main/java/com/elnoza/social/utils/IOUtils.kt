/*
 * Helpers for reading asset text, closing streams and encoding strings.
 */
package com.elnoza.social.utils

import android.content.Context
import java.io.Closeable
import java.io.IOException

object IOUtils {

	/**
	 * 读取JSON文本
	 */
	fun getJSON(fileName: String, context: Context): String {
		val stream = context.assets.open(fileName)
		// use closes the reader even if reading throws.
		return stream.bufferedReader().use { it.readText() }
	}

	/**
	 * 关闭IO资源
	 */
	@Throws(IOException::class)
	fun close(closeable: Closeable?) {
		// A null argument is a no-op; an IOException from close propagates.
		if (null != closeable) {
			closeable.close()
		}
	}

	/**
	 * 字符串转换为unicode编码
	 */
	fun strToUnicode(strText: String): String {
		var c: Char
		val strRet = StringBuilder()
		for (i in 0 until strText.length) {
			c = strText[i]
			val intAsc: Int = c.code
			val hexAsc = Integer.toHexString(intAsc)
			if (c > 128.toChar()) {
				strRet.append("\\u${hexAsc.padStart(4, '0')}")
			} else { // 低位在前面补00
				strRet.append("\\u00${hexAsc.padStart(2, '0')}")
			}
		}
		return strRet.toString()
	}

	/**
	 * 每两个字符的数值之和加16419，以分号分隔拼接
	 */
	fun getIngeger(str: String): String {
		val len = str.length
		var ret = ""
		var count = 0
		var sum = 0
		for (index in 0 until len) {
			val c = str[index]
			count++
			sum += c.code - 48
			if (count % 2 == 0) {
				sum += 16419
				ret += sum.toString() + ";"
				count = 0
				sum = 0
			}
		}
		// A trailing unpaired character is dropped: "123" gives "16422;" from 1+2.
		return ret
	}
}
