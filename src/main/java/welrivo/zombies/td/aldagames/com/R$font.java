/*
 * Declares two font resource IDs, 0x7f080000 and 0x7f080001, as compile-time constants.
 */
package welrivo.zombies.td.aldagames.com;

public final class R$font {
    public static final int inter = 0x7f080000;
    public static final int roboto_medium_numbers = 0x7f080001;

    private R$font() {
    }
}
