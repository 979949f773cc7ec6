// Stand-in for the AwesomeValidation library, written for this project from the app's calls.
package com.basgeekball.awesomevalidation;

/** How failures are shown; BASIC sets the error on the field itself. */
public enum ValidationStyle {
    BASIC
}
