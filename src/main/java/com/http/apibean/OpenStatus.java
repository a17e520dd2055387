/*
 * Switch names that Config looks up by constant name; SEARCH turns off the home top bar.
 */
package com.http.apibean;

public enum OpenStatus {
    SEARCH
}
