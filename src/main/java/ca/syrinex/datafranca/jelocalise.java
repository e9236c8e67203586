/*
 * Holds no process state; its process-globals sub only returns an empty string.
 */
package ca.syrinex.datafranca;

/**
 * Code module of which the app calls only the process globals.
 */
public class jelocalise {
public static String _process_globals() throws Exception{
return "";
}
}
