// Stand-in for the Adobe AIR runtime's FREInvalidObjectException, which no registry serves.
package com.adobe.fre;

public class FREInvalidObjectException extends Exception {
}
