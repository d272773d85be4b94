/*
 * Declares an empty final class with no fields, methods or state.
 */
package com.supersonic.heartrate;

public final class App_ComponentTreeDeps {
}
