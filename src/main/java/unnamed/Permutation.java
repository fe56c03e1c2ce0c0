package unnamed;

/** One in-place step over shared state; KeccakRound, BitwiseRound and PermutationRound implement it. */
interface Permutation {
    void permute(byte[] in, byte[] out);
}
