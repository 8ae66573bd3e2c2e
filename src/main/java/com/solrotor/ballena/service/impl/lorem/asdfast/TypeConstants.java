/*
 * String constants for the lorem type parameter; the private constructor blocks instantiation.
 */
package com.solrotor.ballena.service.impl.lorem.asdfast;

public final class TypeConstants {

    public static final String WORD = "word";
    public static final String PARAGRAPH = "paragraph";

    private TypeConstants() {
    }
}
