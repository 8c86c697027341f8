/*
 * Holds one flag that is always false, because Boolean.parseBoolean(null) returns false.
 */
package app.res;

public final class BuildFlags {
    public static final boolean enabled = Boolean.parseBoolean(null);
}
