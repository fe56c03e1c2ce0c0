/*
 * Applies one fixed, in-place transformation to the numbered words of a LaneState. The class keeps
 * the state object it was built with, and its permute method rewrites many of those words through
 * one straight run of AND, OR, XOR and AND-NOT steps, with no loops, branches or lookups. Only
 * bitwise operators are used, so each bit position of the words is computed independently of the
 * others. Most fields serve both as inputs and as scratch registers, so what a step reads depends
 * on which earlier steps have already overwritten that field, and the statement order is part of
 * the result. Every input comes from the shared state and every result is left in it, so any other
 * holder of the same LaneState sees the new values once permute returns.
 */
package unnamed;

/**
 * Has no data of its own beyond the state reference, so two instances built on the same LaneState
 * read and modify the same words.
 */
final class KeccakRound implements Permutation {

    /**
     * The reference is fixed at construction, but the object it points to is changed in place on
     * every call to permute.
     */
    final private LaneState state;

    /**
     * Keeps the given object as is rather than a copy. A null state is accepted here, but the
     * first field access in permute then throws NullPointerException.
     */
    KeccakRound(final LaneState state) {
        this.state = state;
    }

    /**
     * Calling this twice does not reproduce the same state. Many steps fold a word's previous
     * value into its new one (w30 and w26 among the first), so a second call applies the
     * transformation again on top of the first.
     */
    @Override
    public final void permute(final byte[] in, final byte[] out) {
        // Bitsliced boolean circuit over the shared state words; the byte arrays are not read.
        state.w162 = state.w48 ^ state.w162;
        state.w30 = state.w162 ^ state.w30;

        // w162 and w67 both start as w30 & w46, and w101 and w131 both start as w30 & ~w46. Each
        // copy is later updated along a different path, so one copy cannot stand in for the other.
        state.w162 = state.w30 & state.w46;

        state.w67 = state.w30 & state.w46;
        state.w101 = state.w30 & ~state.w46;
        state.w131 = state.w30 & ~state.w46;

        // w111 (w96 & w115) feeds the chain into w104 and is read again in the XOR chain below.
        // Both reads must happen before it is masked with ~w89.
        state.w111 = state.w96 & state.w115;
        state.w104 = state.w111 & state.w134;
        state.w104 = state.w102 ^ state.w104;
        state.w104 &= ~state.w9;
        state.w104 = state.w116 ^ state.w104;
        state.w104 = state.w63 | state.w104;
        // This is the last read of the entry w48. Right after, w48 is reused for w26 ^ w4,
        // computed from the updated w26.
        state.w104 = state.w48 ^ state.w104;

        // w26 is not reassigned again in this method, so every later read sees this updated value.
        state.w26 = state.w104 ^ state.w26;
        state.w104 = state.w26 & state.w4;
        state.w48 = state.w26 ^ state.w4;
        state.w116 = state.w34 | state.w48;
        state.w102 = state.w4 | state.w26;

        // These combinations of w4 and the new w26 simplify. w143 = w4 | (w26 & ~w4) equals w4 |
        // w26, the same as w102, and w58 = w4 & ~(w4 & ~w26) equals w4 & w26, the same as w104.
        // With w4 = 1100 and w26 = 1010, they give w125 = 0010, w143 = 1110, w80 = 0100 and w58 =
        // 1000.
        state.w125 = state.w26 & ~state.w4;
        state.w143 = state.w4 | state.w125;
        state.w80 = state.w4 & ~state.w26;
        state.w161 = state.w34 | state.w80;
        state.w58 = state.w4 & ~state.w80;
        state.w126 = state.w34 | state.w58;

        // w146, w148 and w106 form a running XOR chain seeded with the unmasked w111. Each link
        // picks up all earlier ones, so w106 ends as the XOR of its entry value, w148, w146 and
        // w111.
        state.w146 = state.w111 ^ state.w146;
        state.w148 = state.w146 ^ state.w148;
        state.w106 = state.w148 ^ state.w106;
        state.w111 &= ~state.w89;
        state.w111 = state.w11 ^ state.w111;

        // w11 can be overwritten here because its entry value was consumed just above, when it was
        // folded into w111.
        state.w11 = state.w134 & ~state.w111;
        state.w11 = state.w157 ^ state.w11;
        // Each word in the chain w97, w64, w12 XORs in the link before it. w12 therefore ends as
        // the XOR of its entry value, w64, w97 and the new w11.
        state.w97 = state.w11 ^ state.w97;
        state.w64 = state.w97 ^ state.w64;
        state.w12 = state.w64 ^ state.w12;

        state.w151 = state.w111 ^ state.w151;
        state.w151 = state.w63 | state.w151;
        state.w151 = state.w106 ^ state.w151;
        state.w40 = state.w151 ^ state.w40;

        // The four words pair up: w151 and w106 both hold w135 & w40, while w111 and w64 both hold
        // w135 & ~w40. Each copy is then changed along a different path below.
        state.w151 = state.w135 & state.w40;
        state.w106 = state.w135 & state.w40;
        state.w111 = state.w135 & ~state.w40;
        state.w64 = state.w135 & ~state.w40;
        state.w153 = state.w73 ^ state.w153;
        state.w27 = state.w153 ^ state.w27;

        // An OR followed by an XOR with the same word clears exactly the bits of w44, leaving w6 &
        // ~w44. With w6 = 1010 and w44 = 0110, the OR gives 1110 and the XOR gives 1000.
        state.w6 |= state.w44;
        state.w6 = state.w44 ^ state.w6;
        state.w88 = state.w6 ^ state.w88;
        state.w152 = state.w88 ^ state.w152;
        // This read sees the entry w36. w36 is replaced only later, by w136 ^ w36, and every read
        // after that sees the new word.
        state.w152 &= ~state.w36;
        state.w152 = state.w27 ^ state.w152;
        // The updated w23 selects among w61, w103, w109, w31 and w72 in the run of masks that
        // follows. It is rewritten again only near the end.
        state.w23 = state.w152 ^ state.w23;
        state.w152 = state.w23 & state.w114;
        state.w152 = state.w31 ^ state.w152;

        // These two steps reduce to w61 & ~w23, and the same pattern gives w109 & ~w23 a few lines
        // down. With w23 = 1100 and w61 = 1010, w23 & w61 = 1000, and XOR with w61 leaves 0010.
        state.w27 = state.w23 & state.w61;
        state.w27 = state.w61 ^ state.w27;
        state.w27 &= ~state.w7;
        state.w27 = state.w103 ^ state.w27;
        state.w27 = state.w15 | state.w27;
        state.w88 = state.w23 & state.w103;
        // w164 is still its entry value here and in the w73 step below. It is XORed with w23
        // further on, so moving these reads past that point would change w88 and w73.
        state.w88 = state.w164 ^ state.w88;
        state.w153 = state.w23 & state.w109;
        state.w153 = state.w109 ^ state.w153;
        state.w153 ^= state.w7;
        state.w27 = state.w153 ^ state.w27;
        state.w153 = state.w23 & ~state.w103;
        state.w153 = state.w72 ^ state.w153;
        state.w153 ^= state.w7;
        state.w139 = state.w153 ^ state.w139;
        state.w153 = state.w23 & ~state.w31;
        state.w153 = state.w103 ^ state.w153;
        state.w73 = state.w23 & ~state.w61;
        state.w73 = state.w164 ^ state.w73;
        state.w97 = state.w23 & ~state.w72;
        state.w97 = state.w28 ^ state.w97;
        state.w97 = state.w7 & state.w97;
        state.w97 = state.w114 ^ state.w97;
        state.w137 = state.w97 ^ state.w137;
        // w137 and w81 use the entry w39. w39 is replaced later by w70 ^ w39.
        state.w137 |= state.w39;
        state.w97 = state.w23 & state.w61;
        state.w97 = state.w72 ^ state.w97;
        state.w97 &= ~state.w7;
        state.w97 = state.w88 ^ state.w97;
        state.w81 = state.w97 ^ state.w81;
        state.w81 &= ~state.w39;
        state.w81 = state.w139 ^ state.w81;
        // The rewritten w122 becomes the selector, with w56, w108 and w18, for the block of masks
        // that follows.
        state.w122 = state.w81 ^ state.w122;
        state.w81 = state.w56 & ~state.w122;
        state.w139 = state.w108 & ~state.w122;
        // w97 and w88 both start as w56 & w108 & ~w122, since w139 holds w108 & ~w122 here. They
        // then diverge.
        state.w97 = state.w56 & state.w139;
        state.w88 = state.w56 & state.w139;
        state.w72 = state.w18 & ~state.w122;
        state.w114 = state.w122 & ~state.w108;
        state.w120 = state.w114 ^ state.w120;
        state.w114 = state.w56 & state.w114;
        state.w114 = state.w108 ^ state.w114;
        state.w28 = state.w122 & state.w20;

        // w11 now holds w122 ^ w108. The w146 pair below reduces to w11 & ~w56, and the w148 pair
        // gives w122 ^ (w56 & w11).
        state.w11 = state.w122 ^ state.w108;
        state.w157 = state.w11 ^ state.w56;
        state.w148 = state.w56 & state.w11;
        state.w148 = state.w122 ^ state.w148;
        state.w88 = state.w11 ^ state.w88;
        state.w146 = state.w56 & state.w11;
        state.w146 = state.w11 ^ state.w146;

        state.w118 = state.w56 & ~state.w11;

        state.w117 = state.w56 & state.w122;
        state.w117 = state.w139 ^ state.w117;
        state.w139 = state.w56 & state.w122;
        state.w139 = state.w11 ^ state.w139;
        // w100 = w108 | w122, so the first w74 step is (w108 | w122) & ~w108, which is w122 &
        // ~w108. With w108 = 1100 and w122 = 1010, w100 = 1110 and w74 = 0010 before it is reused.
        state.w100 = state.w108 | state.w122;
        state.w118 = state.w100 ^ state.w118;
        state.w97 = state.w100 ^ state.w97;
        state.w74 = state.w100 & ~state.w108;
        state.w74 = state.w56 & ~state.w74;
        state.w74 = state.w11 ^ state.w74;
        // w11 is overwritten only after its last read as w122 ^ w108 in the w74 step above.
        state.w11 = state.w122 & state.w18;
        state.w94 = state.w56 & state.w122;
        state.w66 = state.w122 & state.w108;
        state.w87 = state.w56 & ~state.w66;
        state.w87 = state.w66 ^ state.w87;
        state.w128 = state.w108 & ~state.w66;
        state.w81 = state.w128 ^ state.w81;
        // w95 and w25 both start as w56 & w66, where w66 is w122 & w108. Only w25 is changed right
        // away.
        state.w95 = state.w56 & state.w66;
        state.w25 = state.w56 & state.w66;
        state.w25 = state.w122 ^ state.w25;
        state.w76 = state.w23 & ~state.w109;
        state.w76 = state.w103 ^ state.w76;
        // From this XOR on, w164 carries w23. The three branches below (w69, w152 and w164)
        // combine it with w7 and w15 before they are merged into w152.
        state.w164 ^= state.w23;
        state.w69 = state.w164 | state.w7;
        state.w69 = state.w152 ^ state.w69;
        state.w152 = state.w164 | state.w7;
        state.w152 = state.w76 ^ state.w152;
        state.w152 = state.w15 | state.w152;
        state.w164 &= ~state.w7;
        state.w164 = state.w73 ^ state.w164;
        state.w164 = state.w15 | state.w164;
        state.w164 = state.w69 ^ state.w164;
        state.w69 = state.w23 & ~state.w103;
        state.w69 = state.w109 ^ state.w69;
        state.w69 &= ~state.w7;
        state.w69 = state.w153 ^ state.w69;
        state.w152 = state.w69 ^ state.w152;
        state.w152 &= ~state.w39;
        state.w152 = state.w164 ^ state.w152;
        // w54 is not reassigned later in this method. It becomes a mask, together with w30 and
        // w46, in many later steps.
        state.w54 = state.w152 ^ state.w54;
        state.w152 = state.w54 | state.w30;
        state.w164 = state.w54 & ~state.w46;
        state.w69 = state.w23 & ~state.w103;
        state.w69 &= ~state.w7;
        state.w69 = state.w73 ^ state.w69;
        state.w141 = state.w69 ^ state.w141;
        state.w137 = state.w141 ^ state.w137;
        // The updated w50 selects, with w26, w4 and w34, through the w80 mask below.
        state.w50 = state.w137 ^ state.w50;
        state.w137 = state.w50 | state.w26;
        state.w137 = state.w143 ^ state.w137;
        // w141 must read w137 before the next step clears the w34 bits of w137. In the other
        // order, w141 would be w34 & ~(w137 & ~w34), which is just w34.
        state.w141 = state.w34 & ~state.w137;
        state.w137 &= ~state.w34;
        state.w69 = state.w125 & ~state.w50;
        state.w69 = state.w104 ^ state.w69;
        state.w69 &= ~state.w34;
        state.w69 = state.w50 ^ state.w69;
        state.w73 = state.w50 | state.w102;
        state.w73 = state.w58 ^ state.w73;
        state.w73 = state.w34 & state.w73;
        // This pair is w4 ^ (w4 & ~w50), which is w4 & w50. With w4 = 1100 and w50 = 1010, w4 &
        // ~w50 = 0100, and XOR with w4 gives 1000. w153 is then reused for a different value.
        state.w153 = state.w4 & ~state.w50;
        state.w153 = state.w4 ^ state.w153;
        state.w116 = state.w153 ^ state.w116;
        state.w153 = state.w4 & ~state.w50;
        state.w153 = state.w48 ^ state.w153;
        state.w126 = state.w153 ^ state.w126;
        state.w73 = state.w153 ^ state.w73;
        state.w153 = state.w50 | state.w48;
        state.w153 = state.w102 ^ state.w153;
        state.w153 &= ~state.w34;
        state.w109 = state.w50 | state.w58;
        state.w109 = state.w48 ^ state.w109;
        state.w76 = state.w50 | state.w125;
        state.w76 = state.w48 ^ state.w76;
        state.w77 = state.w125 & ~state.w50;
        state.w77 = state.w26 ^ state.w77;
        state.w77 &= state.w34;
        state.w163 = state.w143 & ~state.w50;
        state.w163 = state.w104 ^ state.w163;
        state.w163 &= ~state.w34;
        // The OR with w50 reads w58 as w4 & w26. That value is also read by the w73 and w109 steps
        // above, so those must come first.
        state.w58 = state.w50 | state.w58;
        state.w58 = state.w26 ^ state.w58;
        state.w141 = state.w58 ^ state.w141;
        state.w58 &= ~state.w34;
        state.w58 = state.w50 ^ state.w58;
        state.w104 = state.w50 | state.w125;
        state.w104 = state.w26 ^ state.w104;
        state.w112 = state.w34 & state.w104;
        state.w104 = state.w34 | state.w104;
        state.w104 = state.w109 ^ state.w104;
        state.w102 = state.w50 | state.w102;
        state.w102 = state.w125 ^ state.w102;
        state.w153 = state.w102 ^ state.w153;
        state.w112 = state.w102 ^ state.w112;
        // w125 keeps w26 & ~w4 until this mask. The w69, w76, w77, w104 and w102 steps above read
        // it unmasked.
        state.w125 &= ~state.w50;
        state.w163 = state.w125 ^ state.w163;
        state.w161 = state.w125 ^ state.w161;
        // w48 still holds w26 ^ w4 here. Masking it in place is only correct because all of its
        // unmasked reads are above.
        state.w48 &= ~state.w50;
        state.w48 = state.w143 ^ state.w48;
        state.w48 &= ~state.w34;
        state.w48 = state.w80 ^ state.w48;
        state.w80 &= ~state.w50;
        state.w137 = state.w80 ^ state.w137;
        // The earlier reads of w103 all saw its entry value. From here it holds w23 & w103 & ~w7.
        state.w103 = state.w23 & state.w103;
        state.w103 &= ~state.w7;
        state.w144 = state.w103 ^ state.w144;
        state.w144 = state.w39 | state.w144;
        state.w144 = state.w27 ^ state.w144;

        // The updated w32 selects, with w16, w40, w135, w149 and w8, through the w166 step at the
        // end of the block.
        state.w32 = state.w144 ^ state.w32;
        state.w144 = state.w16 & state.w32;
        state.w27 = state.w32 & ~state.w40;
        // w103 and w27 end up equal: both become w135 & w32 & ~w40. Only w27 is later XORed with
        // w109.
        state.w103 = state.w135 & state.w27;
        state.w151 = state.w27 ^ state.w151;

        state.w80 = state.w149 & state.w151;
        state.w143 = state.w149 & state.w151;
        // This pair reduces to w149 | w151, because XORing w151 with the w149 bits it lacks sets
        // exactly those bits. With w151 = 1010 and w149 = 0110, w149 & ~w151 = 0100 and the XOR
        // gives 1110. w80 and w143 both start as w149 & w151.
        state.w125 = state.w149 & ~state.w151;
        state.w125 = state.w151 ^ state.w125;
        state.w27 = state.w135 & state.w27;
        // w102 becomes w16 & ~w32 & w8. It is combined with w43 and w24 near the end.
        state.w102 = state.w16 & ~state.w32;
        state.w102 &= state.w8;
        state.w109 = state.w32 | state.w40;
        state.w111 = state.w109 ^ state.w111;

        // w93 and w90 must read w111 before it loses its w149 bits in place.
        state.w93 = state.w149 & state.w111;
        state.w90 = state.w149 & ~state.w111;
        state.w90 = state.w151 ^ state.w90;
        state.w111 &= ~state.w149;

        // w151 is reused here. Its previous value was last read by the w125 and w90 steps.
        state.w151 = state.w149 & ~state.w109;
        state.w150 = state.w135 & state.w109;
        state.w151 = state.w150 ^ state.w151;
        state.w150 = state.w109 ^ state.w135;
        state.w150 &= ~state.w149;
        state.w92 = state.w135 & ~state.w109;
        state.w92 = state.w40 ^ state.w92;
        state.w143 = state.w92 ^ state.w143;

        // w109 here is w32 | w40, so w92 becomes w32 & ~w40.
        state.w92 = state.w109 & ~state.w40;
        state.w1 = state.w92 ^ state.w135;

        // w78 must be taken from w1 before w1 is overwritten with w149 & w1. Together the two
        // steps split w1 by w149.
        state.w78 = state.w149 & ~state.w1;
        state.w1 = state.w149 & state.w1;
        state.w103 = state.w92 ^ state.w103;
        state.w111 = state.w103 ^ state.w111;
        state.w13 = state.w103 ^ state.w13;

        // These two steps give w32 ^ (w16 & ~w32), which is w16 | w32, so w92 ends as w8 & ~(w16 |
        // w32). With w16 = 1100 and w32 = 1010, the OR is 1110.
        state.w92 = state.w16 & ~state.w32;
        state.w92 = state.w32 ^ state.w92;
        state.w92 = state.w8 & ~state.w92;

        state.w86 = state.w16 & state.w32;
        state.w166 = state.w40 & state.w32;
        state.w166 = state.w135 & state.w166;

        // w167 = w32 ^ w40. w168 and two later restarts of w106 and w109 all begin from w135 &
        // ~w167.
        state.w167 = state.w32 ^ state.w40;
        state.w168 = state.w135 & ~state.w167;
        state.w64 = state.w167 ^ state.w64;

        state.w64 ^= state.w149;
        state.w106 = state.w167 ^ state.w106;
        state.w80 = state.w106 ^ state.w80;

        state.w106 = state.w135 & ~state.w167;
        state.w106 = state.w109 ^ state.w106;
        state.w106 = state.w149 & state.w106;
        state.w109 = state.w135 & ~state.w167;
        state.w109 = state.w167 ^ state.w109;
        state.w78 = state.w109 ^ state.w78;
        // w109 is reused as w40 & ~w32. Its previous value was consumed by the w78 step just
        // above.
        state.w109 = state.w40 & ~state.w32;
        state.w168 = state.w109 ^ state.w168;
        state.w106 = state.w168 ^ state.w106;
        state.w27 = state.w109 ^ state.w27;
        state.w150 = state.w27 ^ state.w150;
        state.w1 = state.w27 ^ state.w1;

        state.w93 = state.w27 ^ state.w93;
        // w27 becomes w166 ^ (w149 & ~(w135 & ~w32)). w166 is then free to be reused for w8 &
        // ~w32.
        state.w27 = state.w135 & ~state.w32;
        state.w27 = state.w149 & ~state.w27;
        state.w27 = state.w166 ^ state.w27;
        state.w166 = state.w8 & ~state.w32;

        // w109 becomes w52 & ~(w60 & ~w6). This must read w60 before w60 is rewritten two steps
        // later.
        state.w109 = state.w60 & ~state.w6;
        state.w109 = state.w52 & ~state.w109;
        state.w60 = state.w6 & state.w60;
        state.w60 = state.w83 ^ state.w60;
        state.w109 = state.w60 ^ state.w109;
        state.w98 = state.w109 ^ state.w98;
        // w3 is not reassigned later in this method, so every later read sees this value,
        // including the final XOR into w117.
        state.w3 = state.w98 ^ state.w3;
        // The same shape repeats for several words: clear the w3 bits, XOR in a partner, then mask
        // by w154 or its complement.
        state.w147 &= ~state.w3;
        state.w147 = state.w35 ^ state.w147;
        state.w147 = state.w154 & ~state.w147;

        state.w35 = state.w142 & ~state.w3;
        state.w35 = state.w19 ^ state.w35;
        state.w35 &= state.w154;
        state.w98 = state.w49 & state.w3;
        state.w98 &= ~state.w96;
        state.w109 = state.w134 & state.w3;
        // w60 and w109 start from the same product, w49 & w134 & w3. Only w60 is masked with ~w96
        // at once.
        state.w60 = state.w49 & state.w109;
        state.w60 &= ~state.w96;
        state.w109 = state.w49 & state.w109;
        state.w136 = state.w3 | state.w136;
        state.w136 = state.w123 ^ state.w136;
        state.w17 = state.w3 | state.w17;
        state.w17 = state.w133 ^ state.w17;

        state.w82 &= ~state.w3;
        state.w82 = state.w68 ^ state.w82;
        state.w82 = state.w154 & ~state.w82;
        state.w82 = state.w136 ^ state.w82;
        // w136 = w134 & ~w3, and w68 and w133 both take w49 & w136. ORing w3 back in then gives w3
        // | w134: with w3 = 1100 and w134 = 1010, w134 & ~w3 = 0010, and OR with w3 gives 1110.
        // w123 and w136 then share the value w49 & (w3 | w134).
        state.w136 = state.w134 & ~state.w3;
        state.w68 = state.w49 & state.w136;
        state.w133 = state.w49 & state.w136;
        state.w109 = state.w136 ^ state.w109;
        state.w109 &= ~state.w96;

        state.w136 = state.w3 | state.w136;
        state.w123 = state.w49 & state.w136;
        state.w136 = state.w49 & state.w136;
        state.w136 = state.w3 ^ state.w136;
        state.w98 = state.w136 ^ state.w98;

        // w136 is reused as w3 & ~w134. w52 then takes w3 & ~w136, which is w3 & w134.
        state.w136 = state.w3 & ~state.w134;
        state.w68 = state.w136 ^ state.w68;
        state.w68 = state.w96 & state.w68;
        state.w68 = state.w3 ^ state.w68;
        state.w68 = state.w41 & state.w68;
        state.w83 = state.w49 & ~state.w136;
        state.w6 = state.w136 & ~state.w96;
        state.w52 = state.w3 & ~state.w136;
        state.w168 = state.w49 & ~state.w52;

        // These steps reduce to w136 | w49, and the w169 pair to w167 | w96. XORing a word with
        // the bits of another word that it lacks sets those bits.
        state.w167 = state.w49 & ~state.w136;
        state.w167 = state.w136 ^ state.w167;
        state.w169 = state.w96 & ~state.w167;
        state.w169 = state.w167 ^ state.w169;
        state.w169 = state.w41 & state.w169;
        state.w6 = state.w167 ^ state.w6;
        state.w65 = state.w136 ^ state.w65;
        state.w65 = state.w41 & ~state.w65;
        state.w65 = state.w6 ^ state.w65;
        state.w65 = state.w57 & ~state.w65;
        // w136 takes w134 | w3 | w96 from w6 before w6 is reused for w134 ^ (w49 & ~(w134 | w3)).
        state.w6 = state.w134 | state.w3;
        state.w136 = state.w6 | state.w96;
        state.w6 = state.w49 & ~state.w6;
        state.w6 = state.w134 ^ state.w6;

        state.w167 = state.w6 & ~state.w96;
        state.w167 = state.w134 ^ state.w167;
        state.w167 = state.w41 & ~state.w167;
        // w52 must take w170 ^ w96 before w96 is ORed into w170. In the other order, w52 would be
        // (w170 | w96) ^ w96, which is w170 & ~w96.
        state.w170 = state.w49 & state.w3;
        state.w170 = state.w52 ^ state.w170;
        state.w52 = state.w170 ^ state.w96;
        state.w170 |= state.w96;
        state.w171 = state.w49 & state.w3;
        state.w171 = state.w134 ^ state.w171;
        state.w136 = state.w171 ^ state.w136;

        state.w136 = state.w41 & ~state.w136;
        state.w59 &= ~state.w3;
        state.w59 = state.w145 ^ state.w59;
        // w145 = w134 ^ w3 uses the entry w134. Later XORs read w145 after w134 itself has been
        // replaced, so they still see the old w134 through it.
        state.w145 = state.w134 ^ state.w3;
        state.w171 = state.w49 & ~state.w145;
        state.w171 = state.w96 & state.w171;
        state.w171 = state.w3 ^ state.w171;
        state.w171 = state.w41 & ~state.w171;
        state.w171 = state.w52 ^ state.w171;
        state.w52 = state.w145 & ~state.w96;
        state.w52 = state.w6 ^ state.w52;
        state.w52 = state.w41 & state.w52;
        state.w52 = state.w60 ^ state.w52;
        state.w52 = state.w57 & ~state.w52;
        state.w168 = state.w145 ^ state.w168;

        state.w170 = state.w168 ^ state.w170;
        state.w68 = state.w170 ^ state.w68;
        state.w83 = state.w145 ^ state.w83;
        state.w136 = state.w83 ^ state.w136;
        state.w136 &= state.w57;
        state.w136 = state.w171 ^ state.w136;

        // The updated w36 selects, with w132, w122, w12 and w124, through the w148 step below.
        state.w36 = state.w136 ^ state.w36;
        state.w114 = state.w36 | state.w114;
        state.w114 = state.w120 ^ state.w114;

        state.w114 = state.w132 & state.w114;
        state.w95 = state.w36 | state.w95;
        state.w95 = state.w88 ^ state.w95;
        state.w88 = state.w36 | state.w157;
        state.w88 = state.w25 ^ state.w88;
        state.w88 = state.w132 & ~state.w88;
        state.w128 = state.w36 | state.w128;
        state.w128 = state.w81 ^ state.w128;
        state.w100 = state.w36 | state.w100;
        state.w100 = state.w120 ^ state.w100;
        state.w100 = state.w132 & ~state.w100;
        state.w100 = state.w128 ^ state.w100;

        state.w128 = state.w139 & ~state.w36;
        state.w128 = state.w74 ^ state.w128;
        state.w88 = state.w128 ^ state.w88;
        state.w127 &= ~state.w36;
        state.w127 = state.w18 ^ state.w127;
        // w127 becomes w122 | (w18 ^ (w127 & ~w36)).
        state.w127 = state.w122 | state.w127;
        state.w128 = state.w36 | state.w18;
        state.w128 = state.w20 ^ state.w128;
        state.w128 = state.w122 & state.w128;
        state.w81 = state.w36 | state.w81;
        state.w81 = state.w87 ^ state.w81;
        state.w81 = state.w132 & state.w81;
        state.w87 = state.w113 & ~state.w36;
        state.w87 = state.w18 ^ state.w87;

        state.w146 = state.w36 | state.w146;
        state.w146 = state.w157 ^ state.w146;
        state.w119 = state.w36 | state.w119;
        state.w119 = state.w20 ^ state.w119;

        state.w11 = state.w119 ^ state.w11;

        state.w11 = state.w12 & ~state.w11;
        state.w157 = state.w36 | state.w140;
        state.w157 = state.w155 ^ state.w157;
        state.w72 = state.w157 ^ state.w72;
        state.w72 = state.w12 & ~state.w72;
        state.w28 = state.w157 ^ state.w28;
        state.w157 = state.w97 ^ state.w36;
        state.w157 = state.w132 & ~state.w157;
        state.w157 = state.w97 ^ state.w157;
        state.w97 = state.w36 | state.w18;
        state.w97 = state.w4 ^ state.w97;
        state.w155 = state.w97 & ~state.w122;
        state.w155 = state.w4 ^ state.w155;
        state.w155 = state.w12 & state.w155;
        state.w127 = state.w97 ^ state.w127;
        state.w72 = state.w127 ^ state.w72;
        // w72 must be read for the AND before it is widened by the OR. The pair leaves w127 = w72
        // & w124 and w72 = w72 | w124. The w11 pair further down does the same in the other order:
        // the OR goes to w113 first, then w11 keeps the AND.
        state.w127 = state.w72 & state.w124;
        state.w72 = state.w124 | state.w72;
        state.w94 &= state.w36;
        state.w94 = state.w132 & ~state.w94;
        state.w94 = state.w95 ^ state.w94;
        state.w113 &= ~state.w36;
        state.w113 = state.w140 ^ state.w113;
        state.w113 = state.w122 | state.w113;
        state.w113 = state.w87 ^ state.w113;
        state.w11 = state.w113 ^ state.w11;
        state.w113 = state.w124 | state.w11;
        state.w11 &= state.w124;

        // These two steps reduce to w36 & ~w18. With w36 = 1100 and w18 = 1010, the OR gives 1110
        // and XOR with w18 leaves 0100. w18 is rewritten right after, so it must be read here
        // first.
        state.w87 = state.w36 | state.w18;
        state.w87 = state.w18 ^ state.w87;
        state.w18 = state.w87 | state.w122;
        state.w18 = state.w119 ^ state.w18;
        state.w155 = state.w18 ^ state.w155;
        state.w127 = state.w155 ^ state.w127;
        state.w53 = state.w127 ^ state.w53;

        state.w72 = state.w155 ^ state.w72;
        state.w63 = state.w72 ^ state.w63;
        state.w128 = state.w87 ^ state.w128;
        state.w128 = state.w12 & ~state.w128;
        state.w128 = state.w28 ^ state.w128;
        state.w113 = state.w128 ^ state.w113;
        state.w75 = state.w113 ^ state.w75;
        state.w11 = state.w128 ^ state.w11;
        // w49 is still its entry value here. It is first reassigned in a later block.
        state.w11 = state.w49 ^ state.w11;

        // w66 still holds w122 & w108 here, so w66 becomes w36 & ~(w122 & w108).
        state.w66 = state.w36 & ~state.w66;
        state.w66 = state.w139 ^ state.w66;
        state.w114 = state.w66 ^ state.w114;
        state.w117 &= ~state.w36;

        state.w117 = state.w118 ^ state.w117;
        state.w117 = state.w132 & ~state.w117;

        state.w139 = state.w36 | state.w139;
        state.w139 = state.w56 ^ state.w139;
        state.w81 = state.w139 ^ state.w81;
        state.w148 &= ~state.w36;
        state.w148 = state.w132 & ~state.w148;
        state.w148 = state.w146 ^ state.w148;
        // w123 holds w49 & (w3 | w134) from the w3 block, and here it is combined with w145 = w134
        // ^ w3.
        state.w123 = state.w145 ^ state.w123;
        state.w109 = state.w123 ^ state.w109;
        state.w167 = state.w109 ^ state.w167;

        state.w52 = state.w167 ^ state.w52;
        // The updated w105 selects, with w10, w34, w2, w26 and w135, through the w43 step below.
        state.w105 = state.w52 ^ state.w105;
        state.w71 = state.w105 ^ state.w71;
        state.w71 &= ~state.w2;
        // This pair reduces to w105 | w10. With w105 = 1100 and w10 = 1010, it gives 1110 before
        // the mask with w26.
        state.w52 = state.w10 & ~state.w105;
        state.w52 = state.w105 ^ state.w52;
        state.w52 = state.w26 & state.w52;
        state.w167 = state.w10 & ~state.w105;

        state.w109 = state.w34 ^ state.w105;
        state.w123 = state.w10 & ~state.w109;
        state.w146 = state.w10 & state.w105;
        state.w139 = state.w26 & ~state.w105;
        state.w118 = state.w34 | state.w105;
        state.w71 = state.w118 ^ state.w71;
        state.w71 = state.w26 & state.w71;
        state.w66 = state.w118 & ~state.w2;
        state.w128 = state.w118 ^ state.w10;
        state.w113 = state.w10 & state.w118;
        state.w123 = state.w118 ^ state.w123;
        state.w123 = state.w2 & ~state.w123;
        state.w28 = state.w10 & state.w118;
        state.w28 = state.w105 ^ state.w28;
        state.w28 = state.w2 | state.w28;
        state.w28 = state.w128 ^ state.w28;
        state.w128 = state.w10 & ~state.w118;
        state.w128 &= ~state.w2;
        // w118 is w34 | w105 here, so this leaves w34 & ~w105. With w34 = 1010 and w105 = 1100,
        // 1110 becomes 0010. All unmasked reads of w118 come before this step.
        state.w118 &= ~state.w105;
        state.w167 = state.w118 ^ state.w167;
        state.w87 = state.w2 | state.w167;
        state.w43 = state.w167 ^ state.w43;
        state.w43 = state.w26 & state.w43;
        state.w167 = state.w105 & state.w34;
        state.w158 = state.w167 ^ state.w158;
        state.w158 &= ~state.w2;
        state.w158 = state.w118 ^ state.w158;
        state.w113 = state.w167 ^ state.w113;
        state.w118 = state.w2 | state.w113;
        state.w70 = state.w167 ^ state.w70;
        // w72 and w158 read w70 & ~w2 before the same mask is applied to w70 in place, so all
        // three start equal.
        state.w72 = state.w70 & ~state.w2;
        state.w155 = state.w2 | state.w70;
        state.w155 = state.w26 & ~state.w155;
        state.w155 = state.w158 ^ state.w155;
        state.w155 = state.w135 & ~state.w155;
        state.w158 = state.w70 & ~state.w2;
        state.w158 = state.w167 ^ state.w158;
        state.w70 &= ~state.w2;
        state.w70 = state.w113 ^ state.w70;
        state.w70 = state.w26 & state.w70;
        state.w70 = state.w123 ^ state.w70;
        state.w70 = state.w135 & ~state.w70;
        state.w123 = state.w10 & state.w167;
        state.w123 = state.w167 ^ state.w123;
        state.w146 = state.w167 ^ state.w146;
        state.w87 = state.w146 ^ state.w87;
        state.w139 = state.w87 ^ state.w139;
        state.w70 = state.w139 ^ state.w70;

        // From this step on, w39 holds its new value. Every earlier read of w39 saw the entry
        // value.
        state.w39 = state.w70 ^ state.w39;
        // w167 here is w105 & w34, so it becomes (w105 & w34) ^ w10.
        state.w167 ^= state.w10;
        state.w72 = state.w167 ^ state.w72;
        state.w72 = state.w26 & ~state.w72;
        state.w72 = state.w28 ^ state.w72;
        state.w28 = state.w167 & ~state.w2;
        state.w28 = state.w123 ^ state.w28;
        state.w28 = state.w26 & state.w28;
        state.w28 = state.w158 ^ state.w28;
        state.w28 = state.w135 & ~state.w28;
        state.w28 = state.w72 ^ state.w28;
        // w134 is replaced here. The reads above used its entry value, and every later read,
        // starting with the w163 mask, sees the new word.
        state.w134 = state.w28 ^ state.w134;
        state.w66 = state.w167 ^ state.w66;
        state.w71 = state.w66 ^ state.w71;
        state.w155 = state.w71 ^ state.w155;
        state.w45 = state.w155 ^ state.w45;
        // w155 is reused as w105 & ~w34. w71 and w155 then both start as w10 & w155.
        state.w155 = state.w105 & ~state.w34;
        state.w71 = state.w10 & state.w155;
        state.w71 = state.w34 ^ state.w71;
        state.w128 = state.w71 ^ state.w128;
        state.w43 = state.w128 ^ state.w43;
        state.w43 = state.w135 & state.w43;
        state.w155 = state.w10 & state.w155;
        state.w155 = state.w109 ^ state.w155;
        state.w118 = state.w155 ^ state.w118;
        state.w52 = state.w118 ^ state.w52;
        state.w43 = state.w52 ^ state.w43;

        state.w33 = state.w43 ^ state.w33;
        // w49 becomes the XOR of its entry value, w145 (w134 ^ w3 with the entry w134) and w96.
        state.w49 = state.w145 ^ state.w49;
        state.w49 ^= state.w96;
        state.w169 = state.w49 ^ state.w169;
        state.w65 = state.w169 ^ state.w65;
        state.w14 = state.w65 ^ state.w14;
        state.w107 &= ~state.w14;
        state.w107 = state.w56 ^ state.w107;
        // The entry w79 is read here. It is then replaced with w3 & ~w79.
        state.w65 = state.w3 | state.w79;
        state.w65 = state.w130 ^ state.w65;
        state.w65 = state.w154 & ~state.w65;
        state.w65 = state.w17 ^ state.w65;
        state.w65 &= ~state.w129;
        state.w79 = state.w3 & ~state.w79;
        state.w160 &= ~state.w3;
        state.w160 = state.w154 & ~state.w160;
        state.w160 = state.w59 ^ state.w160;
        state.w59 = state.w3 & ~state.w156;
        state.w59 = state.w142 ^ state.w59;
        state.w59 = state.w154 & ~state.w59;
        state.w165 &= ~state.w3;
        state.w147 = state.w165 ^ state.w147;
        state.w147 = state.w129 | state.w147;
        state.w110 = state.w3 | state.w110;
        state.w110 = state.w91 ^ state.w110;
        state.w138 = state.w110 ^ state.w138;
        state.w65 = state.w138 ^ state.w65;
        // The updated w42 selects, with w124, through the w116 and w69 steps below.
        state.w42 = state.w65 ^ state.w42;
        state.w126 &= ~state.w42;
        state.w126 = state.w137 ^ state.w126;
        state.w126 = state.w124 | state.w126;
        state.w153 &= ~state.w42;
        state.w153 = state.w141 ^ state.w153;
        state.w48 = state.w42 | state.w48;
        state.w48 = state.w73 ^ state.w48;
        state.w126 = state.w48 ^ state.w126;
        // The updated w7 is combined with w39 in several ways, some of which coincide. w48 and w73
        // are both w7 & ~w39, and w137 and w65 are both w39 & ~w7. With w7 = 1100 and w39 = 1010:
        // w126 = 1110, w48 = w73 = 0100, w141 = 1000, w137 = w65 = 0010 and w138 = 0110.
        state.w7 = state.w126 ^ state.w7;
        state.w126 = state.w7 | state.w39;
        state.w48 = state.w126 & ~state.w39;
        state.w73 = state.w7 & ~state.w39;
        state.w141 = state.w7 & state.w39;
        state.w137 = state.w39 & ~state.w141;
        state.w65 = state.w39 & ~state.w7;
        state.w138 = state.w7 ^ state.w39;
        // This pair reduces to w42 & ~w76.
        state.w110 = state.w42 | state.w76;
        state.w110 = state.w76 ^ state.w110;
        state.w110 = state.w124 | state.w110;
        state.w110 = state.w153 ^ state.w110;
        state.w21 = state.w110 ^ state.w21;
        state.w116 &= ~state.w42;
        state.w116 = state.w58 ^ state.w116;
        state.w116 = state.w124 | state.w116;
        state.w77 = state.w42 | state.w77;
        state.w77 = state.w112 ^ state.w77;
        state.w161 = state.w42 | state.w161;
        state.w161 = state.w163 ^ state.w161;
        state.w161 &= ~state.w124;
        state.w161 = state.w77 ^ state.w161;
        // w57 is still its entry value here. It is reassigned only near the end.
        state.w161 ^= state.w57;
        state.w77 = state.w161 & state.w11;
        state.w163 = state.w11 ^ state.w161;
        state.w163 = state.w134 & ~state.w163;
        state.w69 &= ~state.w42;
        state.w69 = state.w104 ^ state.w69;
        state.w116 = state.w69 ^ state.w116;
        state.w47 = state.w116 ^ state.w47;
        // w116 and w69 both start as w47 & ~w39. The next step turns w69 into w39 | w47.
        state.w116 = state.w47 & ~state.w39;
        state.w69 = state.w47 & ~state.w39;
        state.w69 = state.w39 ^ state.w69;
        state.w104 = state.w47 & state.w39;

        state.w159 = state.w3 | state.w159;
        state.w159 = state.w156 ^ state.w159;
        state.w35 = state.w159 ^ state.w35;
        state.w147 = state.w35 ^ state.w147;
        // The updated w38 selects, with w30, w46, w54, w132, w56, w14 and w22, through the w51
        // step below.
        state.w38 = state.w147 ^ state.w38;
        state.w147 = state.w30 & ~state.w38;
        state.w147 = state.w54 | state.w147;
        state.w35 = state.w30 & state.w38;
        state.w131 = state.w38 ^ state.w131;
        state.w131 = state.w54 & state.w131;
        // w159 becomes w38 ^ w132 ^ w14. Next, w156 = w56 ^ w38, and w112 must take w132 & ~w156
        // before w132 is XORed into w156.
        state.w159 = state.w38 ^ state.w132;
        state.w159 ^= state.w14;
        state.w156 = state.w56 ^ state.w38;
        state.w112 = state.w132 & ~state.w156;
        state.w156 ^= state.w132;
        // This pair reduces to w38 | w132.
        state.w58 = state.w132 & ~state.w38;
        state.w58 = state.w38 ^ state.w58;
        state.w110 = state.w14 & state.w38;
        // w76 and w165 both take w30 & ~(w46 | w38).
        state.w153 = state.w46 | state.w38;
        state.w76 = state.w30 & ~state.w153;
        state.w165 = state.w30 & ~state.w153;
        state.w142 = state.w132 & ~state.w38;
        state.w17 = state.w56 & ~state.w38;
        state.w130 = state.w132 & state.w17;
        state.w130 = state.w14 | state.w130;
        state.w169 = state.w132 & ~state.w17;
        // w17 is w56 & ~w38 here, and this pair gives w17 & ~w132 before the masks with w14 and
        // w30.
        state.w49 = state.w132 & state.w17;
        state.w49 = state.w17 ^ state.w49;
        state.w49 = state.w14 & state.w49;
        state.w49 = state.w30 | state.w49;
        state.w17 = state.w38 | state.w17;
        state.w145 = state.w17 ^ state.w132;
        state.w145 = state.w14 & state.w145;
        state.w112 = state.w17 ^ state.w112;
        state.w17 = state.w30 & state.w38;
        state.w17 = state.w153 ^ state.w17;
        // These steps reduce to w38 & ~(w30 & w46), because XORing w38 with a subset of its own
        // bits clears them.
        state.w43 = state.w46 & state.w38;
        state.w43 = state.w30 & state.w43;
        state.w43 = state.w38 ^ state.w43;
        state.w52 = state.w46 ^ state.w38;
        state.w118 = state.w30 & state.w52;
        state.w118 = state.w38 ^ state.w118;

        state.w155 = state.w54 & ~state.w118;
        state.w118 = state.w54 | state.w118;
        state.w109 = state.w30 & ~state.w52;
        // w128 must be taken before the same ~w54 mask is applied to w109 in place. The two stay
        // equal until w43 is XORed into w109.
        state.w128 = state.w109 & ~state.w54;
        state.w109 &= ~state.w54;
        state.w109 = state.w43 ^ state.w109;
        // w43 is reused as w46 & ~w38. The w17 step lower down must read it before w43 is
        // overwritten with the same product.
        state.w43 = state.w46 & ~state.w38;
        state.w71 = state.w38 | state.w43;
        state.w66 = state.w30 & state.w71;
        state.w101 = state.w71 ^ state.w101;
        state.w71 = state.w30 & ~state.w43;
        state.w71 = state.w52 ^ state.w71;
        state.w67 = state.w43 ^ state.w67;
        state.w52 = state.w67 & ~state.w54;
        state.w52 = state.w71 ^ state.w52;
        state.w67 ^= state.w54;
        state.w165 = state.w43 ^ state.w165;
        state.w71 = state.w165 & ~state.w54;
        state.w71 = state.w17 ^ state.w71;
        state.w165 &= ~state.w54;
        state.w17 = state.w30 & ~state.w43;
        state.w43 = state.w30 & ~state.w43;
        state.w43 = state.w153 ^ state.w43;
        state.w43 = state.w54 | state.w43;
        state.w43 = state.w101 ^ state.w43;
        state.w153 = state.w38 & ~state.w46;

        // Because w153 is w38 & ~w46, w167 becomes w38 & w46. With w38 = 1100 and w46 = 1010, that
        // is 1000.
        state.w167 = state.w38 & ~state.w153;
        // w162 still holds w30 & w46 from the start of the method.
        state.w162 = state.w167 ^ state.w162;
        state.w152 = state.w162 ^ state.w152;
        state.w147 = state.w162 ^ state.w147;
        state.w118 = state.w167 ^ state.w118;
        state.w35 = state.w167 ^ state.w35;
        state.w155 = state.w35 ^ state.w155;
        state.w35 = state.w54 | state.w35;
        state.w66 = state.w153 ^ state.w66;
        state.w128 = state.w66 ^ state.w128;
        state.w66 = state.w30 & state.w153;
        state.w66 &= ~state.w54;
        state.w66 = state.w76 ^ state.w66;
        state.w17 = state.w153 ^ state.w17;
        state.w165 = state.w17 ^ state.w165;
        state.w131 = state.w17 ^ state.w131;
        // This pair reduces to w38 | w30.
        state.w17 = state.w30 & ~state.w38;
        state.w17 = state.w38 ^ state.w17;
        state.w17 = state.w54 & ~state.w17;
        state.w17 = state.w101 ^ state.w17;

        // w101 starts as w56 & w38 and later becomes w38 | w56. Its reads by w153, w99 and w169
        // come first.
        state.w101 = state.w56 & state.w38;
        state.w153 = state.w132 & state.w101;
        state.w99 = state.w101 ^ state.w99;
        state.w99 &= ~state.w14;
        state.w99 = state.w112 ^ state.w99;
        state.w99 &= ~state.w30;
        state.w169 = state.w101 ^ state.w169;
        state.w169 &= ~state.w30;
        state.w101 = state.w38 | state.w56;
        state.w142 = state.w101 ^ state.w142;
        state.w142 |= state.w14;
        state.w142 = state.w58 ^ state.w142;
        state.w112 = state.w101 | state.w30;
        state.w112 = state.w153 ^ state.w112;
        state.w112 &= ~state.w22;
        // w153 = w38 & ~w56. It is read by the w76, w145, w112 and final w153 steps before being
        // changed.
        state.w153 = state.w38 & ~state.w56;
        state.w76 = state.w132 & ~state.w153;

        state.w76 = state.w101 ^ state.w76;
        state.w169 = state.w76 ^ state.w169;
        state.w169 |= state.w22;
        state.w145 = state.w76 ^ state.w145;
        state.w49 = state.w145 ^ state.w49;

        state.w145 = state.w132 & ~state.w153;
        state.w76 = state.w14 & ~state.w145;
        state.w76 = state.w58 ^ state.w76;
        state.w76 &= ~state.w30;
        state.w145 &= ~state.w14;
        state.w145 = state.w156 ^ state.w145;
        state.w76 = state.w145 ^ state.w76;
        state.w112 = state.w76 ^ state.w112;
        state.w29 = state.w112 ^ state.w29;
        state.w112 = state.w132 & state.w153;
        state.w112 = state.w30 | state.w112;
        state.w112 = state.w107 ^ state.w112;
        state.w112 = state.w22 | state.w112;

        state.w153 = state.w132 & state.w153;
        state.w153 = state.w56 ^ state.w153;
        state.w107 = state.w14 & ~state.w153;
        state.w107 = state.w56 ^ state.w107;
        state.w107 = state.w30 | state.w107;
        state.w107 = state.w159 ^ state.w107;
        state.w112 = state.w107 ^ state.w112;
        // w96 is still its entry value here. The first assignment to it comes near the end.
        state.w112 ^= state.w96;
        state.w110 = state.w153 ^ state.w110;
        state.w110 &= ~state.w30;
        state.w110 = state.w142 ^ state.w110;
        state.w110 = state.w22 | state.w110;
        state.w110 = state.w49 ^ state.w110;
        // w55 is updated here, and w110 is reused as w63 | (w47 & ~w55).
        state.w55 = state.w110 ^ state.w55;
        state.w110 = state.w47 & ~state.w55;
        state.w110 = state.w63 | state.w110;

        // w49 is rebuilt as w56 ^ (w132 & ~w38).
        state.w49 = state.w132 & ~state.w38;
        state.w49 = state.w56 ^ state.w49;
        state.w130 = state.w49 ^ state.w130;
        state.w99 = state.w130 ^ state.w99;
        state.w169 = state.w99 ^ state.w169;
        state.w51 = state.w169 ^ state.w51;
        state.w169 = state.w33 | state.w51;
        // The entry w91 is read here for w3 & ~w91. It was only read, never written, before this
        // step.
        state.w91 = state.w3 & ~state.w91;
        state.w59 = state.w91 ^ state.w59;
        state.w59 = state.w129 | state.w59;
        state.w59 = state.w160 ^ state.w59;
        // The updated w24 chooses among the w32/w149 products built earlier, producing w103, w125,
        // w80, w13, w106, w111, w93 and w151.
        state.w24 = state.w59 ^ state.w24;
        state.w103 = state.w24 & ~state.w103;
        state.w103 = state.w1 ^ state.w103;
        state.w125 = state.w24 & state.w125;
        state.w125 = state.w64 ^ state.w125;
        state.w80 = state.w24 & ~state.w80;
        state.w80 = state.w27 ^ state.w80;
        state.w80 = state.w2 | state.w80;
        state.w80 = state.w125 ^ state.w80;
        state.w89 = state.w80 ^ state.w89;
        state.w13 = state.w24 & state.w13;
        state.w13 = state.w143 ^ state.w13;
        state.w13 &= ~state.w2;
        state.w106 = state.w24 & state.w106;
        state.w106 = state.w111 ^ state.w106;
        state.w106 = state.w2 | state.w106;
        state.w111 = state.w24 & ~state.w78;
        state.w111 = state.w78 ^ state.w111;
        state.w111 &= ~state.w2;
        state.w111 = state.w103 ^ state.w111;
        state.w15 = state.w111 ^ state.w15;
        state.w111 = state.w15 & ~state.w39;
        state.w103 = state.w138 ^ state.w15;
        state.w92 = state.w24 & state.w92;
        state.w93 = state.w24 & ~state.w93;
        state.w93 = state.w90 ^ state.w93;
        state.w106 = state.w93 ^ state.w106;
        state.w19 = state.w106 ^ state.w19;

        state.w151 = state.w24 & ~state.w151;
        state.w151 = state.w150 ^ state.w151;
        state.w13 = state.w151 ^ state.w13;
        // The updated w37 is combined with w29, w21 and w53. w151, w90 and w125 all equal w21 |
        // w37. w143 = w37 & ~(w37 & ~w29) equals w37 & w29, the same as w106. w1 = w37 | (w29 &
        // ~w37) equals w29 | w37, the same as w27.
        state.w37 = state.w13 ^ state.w37;
        state.w13 = state.w29 ^ state.w37;
        state.w151 = state.w21 | state.w37;
        state.w150 = state.w37 & ~state.w21;
        state.w106 = state.w29 & state.w37;
        state.w93 = state.w53 & state.w106;
        state.w90 = state.w21 | state.w37;
        state.w78 = state.w37 & ~state.w29;
        state.w143 = state.w37 & ~state.w78;
        state.w80 = state.w53 & state.w37;
        state.w125 = state.w21 | state.w37;
        state.w27 = state.w29 | state.w37;
        state.w64 = state.w29 & ~state.w37;
        state.w1 = state.w37 | state.w64;
        state.w85 = state.w3 & ~state.w85;
        state.w85 &= state.w154;
        state.w85 = state.w79 ^ state.w85;
        state.w85 = state.w129 | state.w85;
        state.w85 = state.w82 ^ state.w85;
        // The updated w44 gates w117, w100, w157 and w81 below.
        state.w44 = state.w85 ^ state.w44;
        state.w117 = state.w44 & ~state.w117;
        state.w117 = state.w94 ^ state.w117;
        // Once w3 is XORed in, w117 selects, with w11, w161, the new w134 and w112, through the
        // w142 step below.
        state.w117 ^= state.w3;
        state.w94 = state.w117 | state.w11;
        state.w85 = state.w161 & ~state.w94;
        state.w82 = state.w94 & ~state.w134;
        state.w79 = state.w94 ^ state.w161;
        state.w79 &= state.w134;
        state.w59 = state.w161 & state.w94;
        state.w59 = state.w134 & ~state.w59;
        state.w59 = state.w161 ^ state.w59;
        state.w160 = state.w94 & ~state.w11;
        state.w91 = state.w161 & ~state.w160;
        state.w91 = state.w117 ^ state.w91;
        state.w91 &= state.w134;
        state.w99 = state.w161 & ~state.w160;
        state.w85 = state.w160 ^ state.w85;
        state.w85 = state.w134 & ~state.w85;
        // w160 is reused as w161 & ~w94. That was also the first value of w85.
        state.w160 = state.w161 & ~state.w94;
        state.w130 = state.w161 & state.w117;
        state.w130 = state.w94 ^ state.w130;
        state.w94 = state.w11 & ~state.w117;
        state.w49 = state.w161 & ~state.w117;
        state.w49 = state.w11 ^ state.w49;
        state.w49 = state.w134 & ~state.w49;
        state.w142 = state.w117 & state.w134;
        // w153 = w117 & w11, so w159 becomes w11 & ~w117, the same as w94 a few steps earlier.
        // With w117 = 1100 and w11 = 1010, w153 = 1000 and w159 = 0010.
        state.w153 = state.w117 & state.w11;
        state.w107 = state.w161 & state.w153;
        state.w107 = state.w134 & ~state.w107;
        state.w159 = state.w11 & ~state.w153;
        state.w76 = state.w134 & ~state.w159;
        state.w76 = state.w130 ^ state.w76;
        state.w76 = state.w112 & ~state.w76;
        state.w160 = state.w159 ^ state.w160;
        state.w160 = state.w134 | state.w160;
        state.w160 = state.w161 ^ state.w160;
        state.w76 = state.w160 ^ state.w76;
        state.w160 = state.w153 ^ state.w161;
        state.w159 = state.w160 & state.w134;
        state.w159 = state.w11 ^ state.w159;
        state.w159 = state.w112 & state.w159;
        state.w82 = state.w160 ^ state.w82;
        state.w99 = state.w153 ^ state.w99;
        state.w163 = state.w99 ^ state.w163;
        state.w99 = state.w161 & ~state.w117;
        state.w79 = state.w99 ^ state.w79;
        state.w79 = state.w112 & ~state.w79;
        state.w79 = state.w59 ^ state.w79;
        state.w59 = state.w161 & state.w117;
        state.w59 &= state.w134;
        state.w159 = state.w59 ^ state.w159;
        state.w59 = state.w112 & ~state.w59;
        state.w99 = state.w117 & ~state.w11;
        state.w49 = state.w99 ^ state.w49;
        state.w49 = state.w112 & state.w49;
        state.w49 = state.w163 ^ state.w49;
        state.w99 = state.w161 & state.w99;
        state.w99 = state.w153 ^ state.w99;
        state.w163 = state.w134 | state.w99;
        state.w163 = state.w112 & ~state.w163;
        state.w163 = state.w82 ^ state.w163;
        state.w142 = state.w99 ^ state.w142;
        state.w142 = state.w112 & ~state.w142;
        state.w99 = state.w117 ^ state.w11;
        state.w77 = state.w99 ^ state.w77;
        state.w107 = state.w77 ^ state.w107;
        state.w59 = state.w107 ^ state.w59;
        state.w107 = state.w161 & state.w99;
        state.w107 = state.w153 ^ state.w107;
        state.w91 = state.w107 ^ state.w91;
        state.w91 ^= state.w112;
        state.w99 = state.w161 & ~state.w99;
        state.w99 = state.w94 ^ state.w99;
        state.w85 = state.w99 ^ state.w85;
        state.w142 = state.w85 ^ state.w142;
        // w100 is masked by w44 and XORed into w5. The block that follows builds combinations of
        // w5, w33 and w51.
        state.w100 &= state.w44;
        state.w100 = state.w114 ^ state.w100;
        state.w5 = state.w100 ^ state.w5;
        state.w100 = state.w5 & ~state.w33;
        state.w114 = state.w33 | state.w5;
        // w85 = w5 ^ w51. w99 and w94 both start as w33 | w85, and w94 then reduces to w33 & ~w85.
        state.w85 = state.w5 ^ state.w51;
        state.w99 = state.w33 | state.w85;
        state.w94 = state.w33 | state.w85;
        state.w94 = state.w85 ^ state.w94;
        state.w107 = state.w85 ^ state.w33;
        state.w100 = state.w85 ^ state.w100;
        state.w85 = state.w51 & ~state.w5;
        state.w153 = state.w85 & ~state.w33;
        state.w153 = state.w85 ^ state.w153;
        state.w77 = state.w5 & ~state.w51;
        state.w82 = state.w77 & ~state.w33;
        // w130 = w51 & ~(w5 & w51), which is w51 & ~w5, the same as w85 two steps back. With w5 =
        // 1100 and w51 = 1010: w160 = 1000 and w130 = 0010.
        state.w160 = state.w5 & state.w51;
        state.w130 = state.w51 & ~state.w160;
        state.w145 = state.w33 | state.w130;
        state.w145 = state.w160 ^ state.w145;
        // w145, w156 and w58 all start from w33 | w130. The XOR reduces w156 to w33 & ~w130.
        state.w156 = state.w33 | state.w130;
        state.w156 = state.w130 ^ state.w156;
        state.w58 = state.w33 | state.w130;
        state.w58 = state.w5 ^ state.w58;
        state.w101 = state.w160 ^ state.w33;
        state.w167 = state.w160 & ~state.w33;
        state.w162 = state.w51 | state.w5;
        state.w28 = state.w162 & ~state.w33;
        state.w28 = state.w130 ^ state.w28;
        // w130 is reused: (w33 | w162) ^ w162 is w33 & ~w162.
        state.w130 = state.w33 | state.w162;
        state.w130 = state.w162 ^ state.w130;
        state.w72 = state.w162 & ~state.w33;
        state.w72 = state.w160 ^ state.w72;
        state.w169 = state.w162 ^ state.w169;
        // (w51 | w5) & ~w51 is w5 & ~w51, so w158 starts equal to w77.
        state.w158 = state.w162 & ~state.w51;
        state.w123 = state.w33 | state.w158;
        state.w123 = state.w51 ^ state.w123;
        state.w158 = state.w33 | state.w158;
        state.w158 = state.w77 ^ state.w158;
        state.w99 = state.w162 ^ state.w99;
        // w77 and w162 both start as w5 & ~w33. w77 must read w162 as w51 | w5 before w162 is
        // replaced.
        state.w77 = state.w5 & ~state.w33;
        state.w77 = state.w162 ^ state.w77;
        state.w162 = state.w5 & ~state.w33;
        state.w162 = state.w85 ^ state.w162;
        state.w157 = state.w44 & state.w157;
        state.w157 = state.w148 ^ state.w157;
        state.w23 = state.w157 ^ state.w23;
        state.w81 = state.w44 & ~state.w81;
        state.w81 = state.w88 ^ state.w81;
        state.w115 = state.w81 ^ state.w115;
        // w88 = w115 & ~(w115 & ~w134) reduces to w115 & w134, the same as w157. w85 = (w134 &
        // ~w115) | w115 reduces to w134 | w115, the same as w70.
        state.w81 = state.w115 & ~state.w134;
        state.w88 = state.w115 & ~state.w81;
        state.w157 = state.w115 & state.w134;
        state.w148 = state.w134 & ~state.w115;
        state.w85 = state.w148 | state.w115;
        state.w70 = state.w134 | state.w115;
        // w89 here is the value updated in the w24 block.
        state.w139 = state.w89 & state.w115;
        // This is the first assignment to w96 in the method. Every earlier read saw its entry
        // value.
        state.w96 = state.w3 & ~state.w96;
        state.w96 = state.w133 ^ state.w96;
        state.w96 = state.w41 & ~state.w96;
        state.w96 = state.w98 ^ state.w96;
        state.w96 = state.w57 & state.w96;
        state.w96 = state.w68 ^ state.w96;
        // The updated w0 selects, with w32, w16, w8, w62 and w24, through the end of the method.
        state.w0 = state.w96 ^ state.w0;
        state.w71 = state.w0 | state.w71;
        state.w71 = state.w67 ^ state.w71;
        state.w66 = state.w0 | state.w66;
        state.w66 = state.w147 ^ state.w66;
        state.w128 &= ~state.w0;
        state.w128 = state.w152 ^ state.w128;
        state.w128 &= state.w62;
        state.w43 = state.w0 | state.w43;
        state.w43 = state.w165 ^ state.w43;
        state.w128 = state.w43 ^ state.w128;
        state.w121 = state.w128 ^ state.w121;

        // w43 becomes w32 | (w0 & ~w32), which is w0 | w32. It is then ANDed with w16 and XORed
        // with w0.
        state.w128 = state.w0 & ~state.w32;
        state.w43 = state.w32 | state.w128;
        state.w43 = state.w16 & state.w43;
        state.w43 = state.w0 ^ state.w43;
        state.w102 = state.w43 ^ state.w102;
        state.w102 = state.w24 & state.w102;
        state.w165 = state.w16 & state.w128;
        state.w152 = state.w8 & ~state.w128;
        state.w147 = state.w16 & state.w128;
        state.w147 = state.w128 ^ state.w147;
        state.w118 &= ~state.w0;
        state.w118 = state.w164 ^ state.w118;
        state.w118 = state.w62 & ~state.w118;
        // w164 becomes w0 | w32. w144 still holds w16 & w32 from the w32 block when it is XORed
        // with this value.
        state.w164 = state.w0 | state.w32;
        state.w128 = state.w16 & ~state.w164;
        state.w166 = state.w128 ^ state.w166;
        state.w92 = state.w166 ^ state.w92;
        state.w92 = state.w62 & ~state.w92;
        state.w144 = state.w164 ^ state.w144;
        state.w144 = state.w8 & ~state.w144;

        state.w164 ^= state.w16;
        state.w164 = state.w8 & ~state.w164;
        // w166 = w32 & ~w0, so w67 becomes w32 & ~w166, which is w32 & w0. With w32 = 1100 and w0
        // = 1010: w166 = 0100 and w67 = 1000.
        state.w166 = state.w32 & ~state.w0;
        state.w67 = state.w32 & ~state.w166;
        state.w86 = state.w67 ^ state.w86;
        // w96 is overwritten again here, after its earlier result has already been folded into w0.
        state.w96 = state.w16 & state.w166;

        // After w16 is XORed in, w68 and w152 read w166 before it is masked with ~w8 in place.
        state.w166 ^= state.w16;
        state.w68 = state.w166 & ~state.w8;
        state.w68 = state.w24 & ~state.w68;
        state.w152 = state.w166 ^ state.w152;
        state.w166 &= ~state.w8;
        state.w166 = state.w128 ^ state.w166;
        state.w166 = state.w24 & state.w166;
        // This pair reduces to w0 & ~w16.
        state.w57 = state.w16 & state.w0;
        state.w57 = state.w0 ^ state.w57;
        // The last step leaves w133 = ((w0 ^ w32 ^ w16) & w8) ^ w43, using the w43 built from w0,
        // w32 and w16.
        state.w98 = state.w0 ^ state.w32;
        state.w133 = state.w98 ^ state.w16;
        state.w133 &= state.w8;
        state.w133 = state.w43 ^ state.w133;
    }
}
