/*
 * Checks ByteMatcher.matches using a matcher whose compare returns the given state for valid UTF-8
 * and -1 otherwise. Also checks the enum range verifiers at both ends.
 */
package app.proto;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.protobuf.Internal;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import org.junit.Test;

public class ByteMatcherTest {

    private final ByteMatcher utf8 = new ByteMatcher() {
        @Override
        public int compare(int state, byte[] bytes, int offset, int length) {
            // Only the slice from offset to offset + length is copied, so validity is judged on
            // that slice alone.
            return Internal.isValidUtf8(Arrays.copyOfRange(bytes, offset, offset + length)) ? state : -1;
        }
    };

    @Test
    public void utf8MatcherAnswersRightAndWrongInput() {
        byte[] text = "héllo".getBytes(StandardCharsets.UTF_8);
        assertTrue(utf8.matches(text, 0, text.length));
        // The é in "héllo" takes two bytes in UTF-8, so the first two bytes end in the middle of a
        // character.
        assertFalse(utf8.matches(text, 0, 2));
        // Skipping the 0xFF byte leaves the valid slice "ok"; including it makes the input
        // invalid.
        assertTrue(utf8.matches(new byte[] {(byte) 0xFF, 'o', 'k'}, 1, 2));
        assertFalse(utf8.matches(new byte[] {(byte) 0xFF, 'o', 'k'}, 0, 3));
    }

    @Test
    public void enumCheckAnswersRightAndWrongNumbers() {
        assertTrue(ValidityCheck.INSTANCE.isInRange(1));
        assertTrue(SettingsKind.verifier().isInRange(3));
        // The verifier accepts 1 and 3 but rejects 0 and 4, one step past each end.
        assertFalse(ValidityCheck.INSTANCE.isInRange(0));
        assertFalse(ValidityCheck.INSTANCE.isInRange(4));
    }
}
