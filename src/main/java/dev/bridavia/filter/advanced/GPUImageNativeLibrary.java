/*
 * Loads the native library gpuimage-library when the class is first initialized, so the YUVtoRBGA
 * native method can be bound.
 */
package dev.bridavia.filter.advanced;

public class GPUImageNativeLibrary {

	static {
		System.loadLibrary("gpuimage-library");
	}

	public GPUImageNativeLibrary() {
	}

	public static native void YUVtoRBGA(byte[] yuv, int width, int height, int[] out);
}
