/*
 * Stand-in for the library's hidden-string decoder, which is not part of these sources.
 * It decodes nothing: it returns the first array's bytes as lowercase hex ("" for an empty
 * array), so that distinct hidden strings stay distinct (preference keys, file names, the id
 * alphabet) without their real text being recovered.
 */
package b;

public final class a_2 {

    private a_2() {
    }

    public static String a(byte[] data, byte[] key) {
        StringBuilder builder = new StringBuilder(data.length * 2);
        for (byte value : data) {
            builder.append(String.format("%02x", value & 0xff));
        }
        return builder.toString();
    }
}
