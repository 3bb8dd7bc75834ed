package com.ibm.ncouar.server.utils;

/**
 * Notes Sync Gateway properties and constants
 * 
 *
 */
public interface PropsConstants {
	
	/* Notes Address Book Properties */
	String KEY_NOTES_NAB_SERVER = "server1.example"; 
	String KEY_NOTES_NAB_DATABASE = "names.nsf"; 
	String KEY_NOTES_NAB_VIEW = "People\\IGAIBM";
	
	String KEY_NOTES_TEST_DATABASE = "TestLinux.nsf";
	
	/* Passwords */
	String PWDSGC = "<SGC_PASSWORD>";
	String PWDEREG = "<EREG_PASSWORD>";
}
