/*
 * Writes text lines to log files in a directory chosen by OSValidator.isWindows(), and can
 * redirect standard output and error into a console log file. Each write opens the file, writes
 * one line, flushes and closes it, so no writer stays open between calls. The one-argument methods
 * pick the default file and delegate to the two-argument forms, which take an explicit path.
 */
package com.googlecode.prirevex.examples.showcase.server.helper;

import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintStream;

public class Logger {	
	/**
	 * An empty directory makes the Windows paths relative to the process's working directory.
	 */
	private static String strWindowsDirectory = "";
	private static String strUnixDirectory = "/var/www/logs/";
	
	/**
	 * These are captured when the instance is constructed, so an instance must exist before
	 * setConsoleOutToFile for resetConsoleOut to restore the original streams.
	 */
	private PrintStream psOldOut = System.out;
	private PrintStream psOldErr = System.err;

	public Logger() {		
	}
	
	public static void setConsoleOutToFile() {
		try {
            PrintStream out;
            if (OSValidator.isWindows())
            	out = new PrintStream(strWindowsDirectory + "laziaswsCONSOLE.log");
            else
            	out = new PrintStream(strUnixDirectory + "laziaswsCONSOLE.log");
            
            // Output and error share one stream, so their lines interleave in a single file.
            System.setOut(out);
            System.setErr(out);
           
        } catch (FileNotFoundException e) {
        	// If the file cannot be opened, the exception is printed to the streams that are still
        	// current, and neither stream is redirected.
        	e.printStackTrace();
        }
	}

	public void resetConsoleOut() {		
		System.setOut(psOldOut);
		System.setErr(psOldErr);	
	}

	// Empties current log file and adds "str" as first line
	public static void emptyLogfile(String str) {
		if (OSValidator.isWindows())
			emptyLogfile(str, strWindowsDirectory + "laziasws.log");
		else
			emptyLogfile(str, strUnixDirectory + "laziasws.log");
	}

	// Empties log file with "file" as filename and adds "str" as new line
	public static void emptyLogfile(String str, String file) {
		try {		
			java.sql.Timestamp tstamp = new java.sql.Timestamp(System.currentTimeMillis());
			str = tstamp.toGMTString() + ": " + str;
					
			try {
				// Passing false truncates the file, so the new line becomes its only content.
				FileWriter writer = new FileWriter(file, false);
				writer.write(str);			
				writer.write(System.getProperty("line.separator"));			
				writer.flush();					
				writer.close();				
			} catch (IOException e) {
				e.printStackTrace();
			}

		} catch (Exception e) {
			e.printStackTrace();
		}			
	}

	// Writes one line to default log file, adds timestamp
	public static void log(String str) {
		try {
			if (OSValidator.isWindows())
				log(str, strWindowsDirectory + "laziasws.log");
			else
				log(str, strUnixDirectory + "laziasws.log");
		} catch (Exception e) {
			e.printStackTrace();
		}			
	}

	// writes one line to log file, added timestamp
	public static void log(String str, String file) {
		java.sql.Timestamp tstamp = new java.sql.Timestamp(System.currentTimeMillis());
		str = tstamp.toGMTString() + ": " + str;
				
		try {
			// Passing true appends, keeping earlier lines.
			FileWriter writer = new FileWriter(file, true);
			writer.write(str);			
			writer.write(System.getProperty("line.separator"));			
			writer.flush();					
			writer.close();				
		} catch (IOException e) {
			e.printStackTrace();
		}
	}	

	// logs to default output log, with no timestamp
	public static void logNoStamp(String str) {
		try {
			if (OSValidator.isWindows())
				logNoStamp(str, strWindowsDirectory + "laziasws.log");
			else
				logNoStamp(str, strUnixDirectory + "laziasws.log");
		} catch (Exception e) {
			e.printStackTrace();
		}			
	}

	// logs to file in parameter, with no timestamp
	public static void logNoStamp(String str, String file) {
				
		try {
			FileWriter writer = new FileWriter(file, true);
			writer.write(str);			
			writer.write(System.getProperty("line.separator"));			
			writer.flush();					
			writer.close();				
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
