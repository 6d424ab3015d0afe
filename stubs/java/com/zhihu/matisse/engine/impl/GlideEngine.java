// Stand-in for Matisse's com.zhihu.matisse.engine.impl.GlideEngine: the picker's thumbnail loader
// (the system picker draws its own thumbnails, so it holds nothing).
package com.zhihu.matisse.engine.impl;

public class GlideEngine {
}
