/*
 * Prints a fixed greeting line to standard output and exits.
 */
package com.ibm.ncouar.server.sync;

public class Test2 {

	public static void main(String[] args) {
		
		System.out.println("Hello World");
	}
}
