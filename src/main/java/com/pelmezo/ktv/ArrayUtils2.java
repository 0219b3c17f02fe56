/*
 * Compares short arrays of one to three dimensions element by element, and converts between byte,
 * short and int arrays, reading bytes as unsigned on the way in. The equality checks nest: the 3D
 * check calls the 2D check, which calls the 1D check, so inner lengths are compared only by the
 * nested calls.
 */
package com.pelmezo.ktv;

public class ArrayUtils2 {
	// Array comparison and conversion utilities
	
	public static boolean arraysEqual(short[] a,short[] b) {
		if (a.length != b.length)
			return false;
		boolean ok = true;
		// Visits every element without stopping early; any single mismatch makes the result false.
		for (int i=a.length-1;i>=0;i--)
			ok &= a[i]==b[i];
		return ok;
	}
	
	public static boolean arraysEqual2D(short[][] a,short[][] b) {
		if (a.length != b.length)
			return false;
		boolean ok = true;
		for (int i=a.length-1;i>=0;i--)
			ok &= arraysEqual(a[i],b[i]);
		return ok;
	}

	public static boolean arraysEqual3D(short[][][] a,short[][][] b) {
		if (a.length != b.length)
			return false;
		boolean ok = true;
		for (int i=a.length-1;i>=0;i--)
			ok &= arraysEqual2D(a[i],b[i]);
		return ok;
	}
	
	// Some array converters
	
	public static byte[] intsToBytes(int[] a) {
		byte[] b = new byte[a.length];
		for (int i=0;i<a.length;i++)
			b[i] = (byte)a[i];
		return b;
	}
	public static byte[] shortsToBytes(short[] a) {
		byte[] b = new byte[a.length];
		for (int i=0;i<a.length;i++)
			b[i] = (byte)a[i];
		return b;
	}
	public static short[] bytesToShorts(byte[] a) {
		short[] b = new short[a.length];
		for (int i=0;i<a.length;i++)
			b[i] = (short)(a[i] & 0xff);
		return b;
	}	
	public static byte[][] shorts2DToBytes(short[][] a) {
		// Every row is sized from a[0], so the input must be non-empty and rectangular.
		byte[][] b = new byte[a.length][a[0].length];
		for (int i=0;i<a.length;i++)
			for (int j=0;j<a[0].length;j++)
				b[i][j] = (byte)a[i][j];
		return b;
	}	
	public static short[][] bytes2DToShorts(byte[][] a) {
		short[][] b = new short[a.length][a[0].length];
		for (int i=0;i<a.length;i++)
			for (int j=0;j<a[0].length;j++)
				b[i][j] = (short)(a[i][j] & 0xff);
		return b;
	}
	public static byte[][][] shorts3DToBytes(short[][][] a) {
		byte[][][] b = new byte[a.length][a[0].length][a[0][0].length];
		for (int i=0;i<a.length;i++)
			for (int j=0;j<a[0].length;j++)
				for (int k=0;k<a[0][0].length;k++)
					b[i][j][k] = (byte)a[i][j][k];
		return b;
	}
	public static short[][][] bytes3DToShorts(byte[][][] a) {
		short[][][] b = new short[a.length][a[0].length][a[0][0].length];
		for (int i=0;i<a.length;i++)
			for (int j=0;j<a[0].length;j++)
				for (int k=0;k<a[0][0].length;k++)
					b[i][j][k] = (short)(a[i][j][k] & 0xff);
		return b;
	}
	
	public static int[] bytesToInts(byte[] a) {
		int[] b = new int[a.length];
		for (int i=0;i<a.length;i++)
			b[i] = (int)(a[i] & 0xff);
		return b;
	}
}
