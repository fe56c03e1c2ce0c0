/*
 * Checks each Permutation built by the three round constructors against the properties of a
 * bitsliced circuit. A LaneState is treated as the array of its declared fields, read and written
 * by reflection. Each run turns a long[] into a fresh LaneState, applies the round through
 * permute, and reads the words back, so states are compared as plain arrays. The tests check that
 * bit positions never mix, that a second permute continues from the first one's output, and that
 * the byte-array arguments change nothing.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Collection;
import java.util.Random;
import java.util.function.Function;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.Parameterized;
import org.junit.runners.Parameterized.Parameters;

/** Each round is a bitsliced circuit over the words of a LaneState. */
@RunWith(Parameterized.class)
public class RoundTest {

    @Parameters(name = "{0}")
    public static Collection<Object[]> rounds() {
        return Arrays.asList(new Object[][] {
                {"KeccakRound", (Function<LaneState, Permutation>) KeccakRound::new},
                {"BitwiseRound", (Function<LaneState, Permutation>) BitwiseRound::new},
                {"PermutationRound", (Function<LaneState, Permutation>) PermutationRound::new}});
    }

    /**
     * getDeclaredFields gives no set order, but this one array is used both to read and to write,
     * so index i always means the same field. The getLong and setLong calls assume every declared
     * field is an accessible long.
     */
    private static final Field[] FIELDS = LaneState.class.getDeclaredFields();

    private final Function<LaneState, Permutation> round;

    public RoundTest(String name, Function<LaneState, Permutation> round) {
        this.round = round;
    }

    private static long[] words(LaneState s) throws Exception {
        long[] w = new long[FIELDS.length];
        for (int i = 0; i < w.length; i++) w[i] = FIELDS[i].getLong(s);
        return w;
    }

    private static LaneState state(long[] w) throws Exception {
        LaneState s = new LaneState();
        for (int i = 0; i < w.length; i++) FIELDS[i].setLong(s, w[i]);
        return s;
    }

    private long[] run(long[] w, byte[] in, byte[] out) throws Exception {
        LaneState s = state(w);
        round.apply(s).permute(in, out);
        return words(s);
    }

    private static long[] random(long seed) {
        Random r = new Random(seed);
        long[] w = new long[FIELDS.length];
        for (int i = 0; i < w.length; i++) w[i] = r.nextLong();
        return w;
    }

    @Test
    public void everyBitIsItsOwnCopyOfTheCircuit() throws Exception {
        // This is the reference output for random words. Each of its bit positions is checked
        // against a run on a state built from that bit alone.
        long[] in = random(1), result = run(in, null, null);
        for (int bit = 0; bit < 64; bit++) {
            long[] spread = new long[in.length];
            // Copies bit `bit` of each word into all 64 bits: bit 3 set gives -1L, and bit 3 clear
            // gives 0. Every lane of the circuit then starts from the same inputs, so each output
            // word must be all ones or all zeros, matching bit `bit` of the reference. This fails
            // if any step moves data across bit positions.
            for (int i = 0; i < in.length; i++) spread[i] = (in[i] >>> bit & 1) == 0 ? 0 : -1L;
            long[] r = run(spread, null, null);
            for (int i = 0; i < in.length; i++)
                assertEquals(FIELDS[i].getName() + " bit " + bit,
                        (result[i] >>> bit & 1) == 0 ? 0 : -1L, r[i]);
        }
    }

    @Test
    public void secondRunFeedsOnTheFirst() throws Exception {
        long[] in = random(2), once = run(in, null, null);
        // The same state and Permutation are used twice, so the second permute must start from the
        // words the first one left in s. The expected value is one round applied to `once` in a
        // separate state.
        LaneState s = state(in);
        Permutation p = round.apply(s);
        p.permute(null, null);
        p.permute(null, null);
        // Rules out a round that leaves the state unchanged, for which the final equality would
        // hold trivially.
        assertFalse(Arrays.equals(in, once));
        assertFalse(Arrays.equals(once, words(s)));
        assertArrayEquals(run(once, null, null), words(s));
    }

    @Test
    public void byteArraysAreNeitherReadNorWritten() throws Exception {
        long[] in = random(3);
        byte[] a = {1, 2, 3, 4}, b = {-5, 6, 7};
        // Both runs start from the same words. Equal outputs, and arrays left untouched (one of
        // them holding a negative byte), show the round neither reads nor writes the byte arrays.
        assertArrayEquals(run(in, null, null), run(in, a, b));
        assertArrayEquals(new byte[] {1, 2, 3, 4}, a);
        assertArrayEquals(new byte[] {-5, 6, 7}, b);
    }
}
