/*
 * Runs one fixed round of bitwise logic over a mutable LaneState. The constructor stores the state
 * reference, and each permute call rewrites many of its lane fields in place using only AND, OR,
 * XOR and AND-NOT steps. Because every operator is bitwise, each bit position of the lane words is
 * transformed on its own, as a separate copy of the same boolean circuit. The steps form chains: a
 * computed expression is XORed into a lane, and that freshly updated lane then drives the next
 * group of steps. Lanes are also reused as scratch space, so the order of the statements is part
 * of the result.
 */
package unnamed;

/**
 * Holds nothing beyond the LaneState reference, so two rounds built on the same LaneState act on
 * the same lanes and see each other's updates.
 */
final class PermutationRound implements Permutation {

    /**
     * Every read and write in permute goes through this reference; the round keeps the object
     * itself, so its changes are visible to any other holder of the same LaneState.
     */
    private final LaneState state;

    PermutationRound(LaneState state) {
        // The argument is stored without a null check; a null state fails only later, when permute
        // first dereferences it and throws NullPointerException.
        this.state = state;
    }

    // Fixed bitsliced boolean circuit applied in place to the shared lane state; the byte arrays are not read or written.
    @Override
    public final void permute(final byte[] input, final byte[] output) {
        // The first step reads lane166 before overwriting it, so the incoming value of every lane
        // read before its first write matters. Neither array parameter is dereferenced anywhere in
        // the method, so null arrays are accepted.
        state.lane166 = state.lane133 ^ state.lane166;
        // Keeps the bits of lane62 where lane133 and the old lane166 agree. With 4-bit values 1100
        // and 1010 the XOR is 0110 and its complement is 1001, so lane62 = 0111 yields 0001.
        state.lane166 = state.lane62 & ~state.lane166;
        // lane96, lane164, lane68, lane166, lane84 and lane150 form an XOR chain in which each new
        // value feeds the next, so lane84 and lane150 depend on every lane read since the start of
        // the method.
        state.lane96 = state.lane98 ^ state.lane96;
        state.lane164 = state.lane96 ^ state.lane164;
        state.lane68 = state.lane164 ^ state.lane68;
        state.lane166 = state.lane68 ^ state.lane166;
        state.lane84 = state.lane166 ^ state.lane84;
        state.lane150 = state.lane84 ^ state.lane150;
        // lane166 is rewritten as scratch here, which discards the chain value. That value
        // survives, because it was already XORed into lane84 and, through lane84, into lane150.
        state.lane166 = state.lane29 | state.lane150;
        state.lane68 = state.lane37 ^ state.lane84;
        state.lane151 = state.lane68 ^ state.lane151;
        state.lane151 &= ~state.lane29;
        state.lane164 = state.lane21 | state.lane68;
        // (lane21 | lane68) ^ lane68 equals lane21 & ~lane68. For lane21 = 1 and lane68 = 0 the OR
        // is 1 and the XOR with 0 leaves 1; wherever lane68 = 1 the OR is 1 and the XOR clears it.
        state.lane164 = state.lane68 ^ state.lane164;
        state.lane164 = state.lane29 | state.lane164;
        // lane96 now holds lane37 & ~lane84, the first of several masks built from lane37, lane84
        // and lane21 that the following steps combine.
        state.lane96 = state.lane37 & ~state.lane84;
        // Because lane96 is lane37 & ~lane84, this OR equals lane37 | lane84. The next two steps
        // clear the lane21 positions and then XOR lane84 back in.
        state.lane133 = state.lane96 | state.lane84;
        state.lane133 &= ~state.lane21;
        state.lane133 = state.lane84 ^ state.lane133;
        state.lane125 = state.lane96 ^ state.lane125;
        state.lane164 = state.lane125 ^ state.lane164;
        state.lane125 = state.lane21 | state.lane96;
        state.lane125 = state.lane84 ^ state.lane125;
        state.lane125 = state.lane29 & state.lane125;
        state.lane43 = state.lane96 & ~state.lane21;
        state.lane43 = state.lane68 ^ state.lane43;
        state.lane68 = state.lane29 | state.lane43;
        state.lane125 = state.lane43 ^ state.lane125;
        state.lane151 = state.lane43 ^ state.lane151;
        // With lane5 as the left operand of the AND-NOT, bits survive only where lane5 is set. The
        // same lane5 gating recurs in the lane3, lane166 and lane90 branches below, which are
        // merged later.
        state.lane151 = state.lane5 & ~state.lane151;
        state.lane151 = state.lane164 ^ state.lane151;
        // lane164 and lane151 take the AND and the OR of lane121 with the same value. Because
        // lane151 is overwritten on the next line, lane164 has to be computed first.
        state.lane164 = state.lane121 & state.lane151;
        state.lane151 = state.lane121 | state.lane151;
        state.lane43 = state.lane37 | state.lane84;
        state.lane3 = state.lane29 | state.lane43;
        state.lane3 = state.lane150 ^ state.lane3;
        state.lane3 = state.lane5 & ~state.lane3;
        state.lane3 = state.lane125 ^ state.lane3;
        state.lane125 = state.lane43 ^ state.lane21;
        state.lane68 = state.lane125 ^ state.lane68;
        state.lane90 = state.lane43 ^ state.lane90;
        state.lane90 &= ~state.lane29;
        state.lane43 = state.lane84 & ~state.lane37;
        state.lane125 = state.lane43 & ~state.lane21;
        state.lane125 = state.lane96 ^ state.lane125;
        state.lane166 = state.lane125 ^ state.lane166;
        state.lane166 = state.lane5 & state.lane166;
        // lane43 holds lane84 & ~lane37 at this point, so lane84 & ~lane43 reduces to lane84 &
        // lane37. For lane84 = 1 and lane37 = 1 the inner mask is 0 and the result is 1.
        state.lane43 = state.lane84 & ~state.lane43;
        state.lane43 = state.lane21 | state.lane43;
        state.lane90 = state.lane43 ^ state.lane90;
        state.lane90 = state.lane5 & state.lane90;
        state.lane90 = state.lane68 ^ state.lane90;
        state.lane164 = state.lane90 ^ state.lane164;
        // The XOR with lane62 finishes lane164, which later steps read back when it is combined
        // with lane54 and lane30 and when it gates lane168, lane119 and lane95.
        state.lane164 ^= state.lane62;
        state.lane151 = state.lane90 ^ state.lane151;
        // lane108 is touched only by this XOR in the method, so its new value is the old one with
        // the bits set in lane151 flipped.
        state.lane108 = state.lane151 ^ state.lane108;
        state.lane151 = state.lane21 | state.lane84;
        // (lane21 | lane84) ^ lane84 simplifies to lane21 & ~lane84, the same shape used for
        // lane164 earlier.
        state.lane151 = state.lane84 ^ state.lane151;
        state.lane151 = state.lane29 | state.lane151;
        state.lane151 = state.lane133 ^ state.lane151;
        state.lane166 = state.lane151 ^ state.lane166;
        // lane121 again splits one value into an AND branch, which feeds lane149, and an OR
        // branch, which feeds lane34. The AND must be taken before the OR overwrites lane166 in
        // place.
        state.lane151 = state.lane121 & state.lane166;
        state.lane151 = state.lane3 ^ state.lane151;
        state.lane149 = state.lane151 ^ state.lane149;
        state.lane166 = state.lane121 | state.lane166;
        state.lane166 = state.lane3 ^ state.lane166;
        state.lane34 = state.lane166 ^ state.lane34;
        // A second group starts here, built mainly on lane8, lane0, lane32, lane24 and lane62.
        // lane98 is modified in place here and is used as scratch afterwards.
        state.lane98 &= ~state.lane8;
        state.lane98 = state.lane128 ^ state.lane98;
        // lane128 is read by the XOR just above before this overwrite, so these two statements
        // cannot swap places without changing lane98.
        state.lane128 = state.lane0 & state.lane32;
        state.lane165 = state.lane128 ^ state.lane165;
        state.lane144 = state.lane165 ^ state.lane144;
        state.lane144 = state.lane24 & state.lane144;
        state.lane144 = state.lane98 ^ state.lane144;
        state.lane144 &= state.lane62;
        state.lane98 = state.lane8 & ~state.lane128;
        state.lane98 = state.lane57 ^ state.lane98;
        state.lane57 = state.lane8 & state.lane128;
        state.lane57 = state.lane86 ^ state.lane57;
        state.lane57 = state.lane24 & ~state.lane57;
        state.lane57 = state.lane98 ^ state.lane57;
        state.lane92 = state.lane57 ^ state.lane92;
        // lane41 is updated here and then serves as the common selector for lane49, lane79,
        // lane159 and lane76, each of which is masked against it and XORed with another lane.
        state.lane41 = state.lane92 ^ state.lane41;
        state.lane49 = state.lane41 & ~state.lane49;
        state.lane49 = state.lane91 ^ state.lane49;
        state.lane36 = state.lane49 ^ state.lane36;
        state.lane79 = state.lane41 & state.lane79;
        state.lane79 = state.lane163 ^ state.lane79;
        state.lane105 = state.lane79 ^ state.lane105;
        state.lane159 = state.lane41 & ~state.lane159;
        state.lane159 = state.lane59 ^ state.lane159;
        state.lane14 = state.lane159 ^ state.lane14;
        state.lane76 = state.lane41 & ~state.lane76;
        state.lane76 = state.lane142 ^ state.lane76;
        // lane76 also absorbs lane0 while lane0 still holds its incoming value. lane76 then acts
        // as a mask in the lane159 steps and throughout the final group.
        state.lane76 ^= state.lane0;
        state.lane128 = state.lane8 & ~state.lane128;
        state.lane128 = state.lane147 ^ state.lane128;
        state.lane128 = state.lane24 & ~state.lane128;
        state.lane128 = state.lane152 ^ state.lane128;
        state.lane144 = state.lane128 ^ state.lane144;
        state.lane31 = state.lane144 ^ state.lane31;
        // Once lane31 is updated, a group keyed on lane31, lane39, lane47 and lane55 begins.
        // lane144 is recycled here as the XOR of lane39 and the new lane31.
        state.lane144 = state.lane39 ^ state.lane31;
        state.lane152 = state.lane47 & ~state.lane144;
        state.lane147 = state.lane47 & state.lane144;
        // lane144 ^ (lane47 & lane144) keeps only the bits of lane144 where lane47 is clear, which
        // is lane144 & ~lane47.
        state.lane147 = state.lane144 ^ state.lane147;
        state.lane142 = state.lane47 & ~state.lane144;
        // lane144 ^ (lane47 & ~lane144) equals lane144 | lane47, because the two operands never
        // share a set bit. For example, lane144 = 0 and lane47 = 1 gives 1.
        state.lane142 = state.lane144 ^ state.lane142;
        state.lane144 = state.lane55 & ~state.lane142;
        state.lane142 ^= state.lane55;
        state.lane159 = state.lane31 & ~state.lane39;
        state.lane116 = state.lane159 ^ state.lane116;
        state.lane59 = state.lane55 & ~state.lane116;
        state.lane79 = state.lane31 & ~state.lane159;
        state.lane163 = state.lane47 & ~state.lane79;
        state.lane163 = state.lane31 ^ state.lane163;
        state.lane79 = state.lane47 & ~state.lane79;
        // lane49, lane91 and lane92 all start as lane47 & ~lane31 and then diverge, each taking
        // different XOR and mask terms later.
        state.lane49 = state.lane47 & ~state.lane31;
        state.lane91 = state.lane47 & ~state.lane31;
        state.lane91 = state.lane39 ^ state.lane91;
        state.lane91 = state.lane55 | state.lane91;
        state.lane92 = state.lane47 & ~state.lane31;
        state.lane57 = state.lane39 & state.lane31;
        state.lane98 = state.lane57 & ~state.lane55;
        state.lane98 = state.lane152 ^ state.lane98;
        state.lane98 = state.lane63 | state.lane98;
        state.lane49 = state.lane57 ^ state.lane49;
        state.lane86 = state.lane49 & ~state.lane55;
        state.lane86 = state.lane116 ^ state.lane86;
        state.lane86 &= ~state.lane63;
        state.lane49 &= state.lane55;
        state.lane49 = state.lane69 ^ state.lane49;
        state.lane49 &= ~state.lane63;
        state.lane49 = state.lane59 ^ state.lane49;
        state.lane49 = state.lane89 & state.lane49;
        state.lane59 = state.lane47 & state.lane57;
        state.lane59 = state.lane39 ^ state.lane59;
        // lane69 and lane59 end up with the same value, lane59 & lane55. lane69 is later combined
        // with lane79 and lane59 with lane104, so each copy is read separately.
        state.lane69 = state.lane59 & state.lane55;
        state.lane59 &= state.lane55;
        state.lane57 = state.lane47 & state.lane57;
        state.lane116 = state.lane39 & ~state.lane31;
        state.lane165 = state.lane55 & ~state.lane116;
        state.lane165 = state.lane147 ^ state.lane165;
        state.lane98 = state.lane165 ^ state.lane98;
        state.lane165 = state.lane47 & ~state.lane116;
        state.lane165 = state.lane159 ^ state.lane165;
        state.lane144 = state.lane165 ^ state.lane144;
        state.lane110 = state.lane144 ^ state.lane110;
        state.lane49 = state.lane110 ^ state.lane49;
        state.lane56 = state.lane49 ^ state.lane56;
        state.lane116 = state.lane47 & state.lane116;
        state.lane49 = state.lane31 | state.lane39;
        state.lane79 = state.lane49 ^ state.lane79;
        state.lane91 = state.lane79 ^ state.lane91;
        state.lane91 = state.lane63 | state.lane91;
        state.lane91 = state.lane142 ^ state.lane91;
        state.lane69 = state.lane79 ^ state.lane69;
        state.lane79 = state.lane47 & ~state.lane49;
        state.lane79 &= state.lane55;
        state.lane79 = state.lane116 ^ state.lane79;
        state.lane86 = state.lane79 ^ state.lane86;
        state.lane86 = state.lane89 & ~state.lane86;
        state.lane86 = state.lane98 ^ state.lane86;
        // After the lane89-gated merge, lane86 is XORed with lane8. It then becomes a selector
        // that is reused against lane76, lane159 and lane24.
        state.lane86 ^= state.lane8;
        state.lane98 = state.lane86 & ~state.lane76;
        state.lane104 = state.lane49 ^ state.lane104;
        state.lane59 = state.lane104 ^ state.lane59;
        state.lane104 = state.lane47 & ~state.lane49;
        state.lane104 = state.lane159 ^ state.lane104;
        state.lane57 = state.lane49 ^ state.lane57;
        state.lane57 = state.lane55 & ~state.lane57;
        state.lane57 = state.lane152 ^ state.lane57;
        state.lane92 = state.lane49 ^ state.lane92;
        state.lane49 = state.lane55 & ~state.lane92;
        state.lane49 = state.lane163 ^ state.lane49;
        state.lane49 = state.lane63 | state.lane49;
        state.lane49 = state.lane57 ^ state.lane49;
        state.lane49 = state.lane89 & state.lane49;
        state.lane92 = state.lane55 & ~state.lane92;
        state.lane92 = state.lane104 ^ state.lane92;
        state.lane92 &= ~state.lane63;
        state.lane92 = state.lane59 ^ state.lane92;
        state.lane92 = state.lane89 & ~state.lane92;
        state.lane92 = state.lane91 ^ state.lane92;
        // lane10 receives the combined output of the lane63- and lane89-gated branches. It later
        // gates lane85, lane130, lane58 and lane107 in the lane135 group.
        state.lane10 = state.lane92 ^ state.lane10;
        state.lane92 = state.lane55 & state.lane31;
        state.lane92 = state.lane147 ^ state.lane92;
        state.lane92 = state.lane63 | state.lane92;
        state.lane92 = state.lane69 ^ state.lane92;
        state.lane49 = state.lane92 ^ state.lane49;
        state.lane124 = state.lane49 ^ state.lane124;
        state.lane35 = state.lane0 | state.lane35;
        state.lane35 = state.lane52 ^ state.lane35;
        state.lane118 = state.lane35 ^ state.lane118;
        // lane61 is updated here. From this point it is combined with many other lanes, mostly in
        // the forms lane61 | x and x & ~lane61.
        state.lane61 = state.lane118 ^ state.lane61;
        state.lane118 = state.lane61 | state.lane7;
        // (lane61 | lane7) ^ lane7 equals lane61 & ~lane7. After the lane15 mask and the XOR with
        // lane61, the result is lane61 & ~(lane15 & ~lane7). For lane61 = 1, lane15 = 1 and lane7
        // = 0 the inner term is 1, so the XOR gives 0.
        state.lane118 = state.lane7 ^ state.lane118;
        state.lane118 = state.lane15 & state.lane118;
        state.lane118 = state.lane61 ^ state.lane118;
        state.lane35 = state.lane64 & ~state.lane61;
        state.lane35 = state.lane13 ^ state.lane35;
        state.lane52 = state.lane29 & ~state.lane61;
        state.lane52 = state.lane64 ^ state.lane52;
        // lane49 and lane92 split lane53 by lane52: their bits never overlap, and their OR is
        // lane53.
        state.lane49 = state.lane53 & state.lane52;
        state.lane92 = state.lane53 & ~state.lane52;
        state.lane69 = state.lane64 & ~state.lane61;
        state.lane69 &= ~state.lane53;
        state.lane69 = state.lane7 & ~state.lane69;
        state.lane147 = state.lane39 & ~state.lane61;
        state.lane147 &= ~state.lane31;
        state.lane91 = state.lane61 | state.lane138;
        state.lane91 = state.lane126 ^ state.lane91;
        state.lane59 = state.lane65 & ~state.lane61;
        state.lane59 = state.lane137 ^ state.lane59;
        state.lane59 = state.lane15 & ~state.lane59;
        state.lane104 = state.lane13 & ~state.lane61;
        state.lane104 = state.lane37 ^ state.lane104;
        state.lane104 = state.lane53 & ~state.lane104;
        state.lane104 = state.lane35 ^ state.lane104;
        state.lane104 = state.lane7 & state.lane104;
        state.lane35 = state.lane61 | state.lane37;
        state.lane35 = state.lane1 ^ state.lane35;
        state.lane49 = state.lane35 ^ state.lane49;
        state.lane35 = state.lane64 & ~state.lane61;
        state.lane35 = state.lane37 ^ state.lane35;
        state.lane35 = state.lane53 & ~state.lane35;
        state.lane57 = state.lane39 & ~state.lane61;
        state.lane57 = state.lane65 ^ state.lane57;
        state.lane57 &= state.lane15;
        state.lane57 = state.lane141 ^ state.lane57;
        state.lane65 = state.lane61 | state.lane126;
        state.lane65 = state.lane7 ^ state.lane65;
        state.lane163 = state.lane15 | state.lane65;
        state.lane163 = state.lane141 ^ state.lane163;
        state.lane163 &= ~state.lane31;
        state.lane65 &= ~state.lane15;
        state.lane138 &= ~state.lane61;
        state.lane138 = state.lane39 ^ state.lane138;
        state.lane138 = state.lane15 & ~state.lane138;
        state.lane138 = state.lane91 ^ state.lane138;
        state.lane138 = state.lane31 | state.lane138;
        state.lane91 = state.lane61 | state.lane143;
        state.lane91 = state.lane64 ^ state.lane91;
        state.lane152 = state.lane37 ^ state.lane61;
        state.lane48 = state.lane61 | state.lane48;
        state.lane48 = state.lane7 ^ state.lane48;
        state.lane143 = state.lane61 | state.lane143;
        state.lane143 = state.lane13 ^ state.lane143;
        state.lane92 = state.lane143 ^ state.lane92;
        state.lane143 = state.lane141 & ~state.lane61;
        // lane141 ^ (lane141 & ~lane61) leaves lane141 & lane61.
        state.lane143 = state.lane141 ^ state.lane143;
        state.lane143 &= ~state.lane15;
        state.lane143 = state.lane31 | state.lane143;
        state.lane159 = state.lane29 & ~state.lane61;
        state.lane159 = state.lane27 ^ state.lane159;
        state.lane159 = state.lane53 & ~state.lane159;
        state.lane27 = state.lane29 ^ state.lane61;
        state.lane80 = state.lane27 ^ state.lane80;
        state.lane104 = state.lane80 ^ state.lane104;
        state.lane141 = state.lane61 | state.lane141;
        state.lane141 = state.lane73 ^ state.lane141;
        state.lane141 = state.lane31 | state.lane141;
        state.lane141 = state.lane48 ^ state.lane141;
        state.lane141 = state.lane23 | state.lane141;
        state.lane106 &= ~state.lane61;
        state.lane106 = state.lane37 ^ state.lane106;
        state.lane106 = state.lane53 & ~state.lane106;
        state.lane106 = state.lane152 ^ state.lane106;
        state.lane137 ^= state.lane61;
        state.lane59 = state.lane137 ^ state.lane59;
        state.lane138 = state.lane59 ^ state.lane138;
        state.lane141 = state.lane138 ^ state.lane141;
        // lane50 becomes one of the three inputs, together with lane34 and lane4, from which the
        // large table of combinations below is built.
        state.lane50 = state.lane141 ^ state.lane50;
        // Three lanes receive the same value, lane50 | lane34, and each is then finished
        // separately by XOR with a different term further down.
        state.lane141 = state.lane50 | state.lane34;
        state.lane138 = state.lane50 | state.lane34;
        state.lane59 = state.lane50 | state.lane34;
        state.lane137 = state.lane34 & ~state.lane50;
        state.lane78 ^= state.lane61;
        state.lane152 = state.lane53 & state.lane78;
        state.lane152 = state.lane91 ^ state.lane152;
        state.lane91 = state.lane7 & ~state.lane152;
        state.lane91 = state.lane152 ^ state.lane91;
        state.lane91 &= ~state.lane45;
        state.lane152 = state.lane53 & state.lane78;
        state.lane152 = state.lane27 ^ state.lane152;
        state.lane152 = state.lane7 & state.lane152;
        state.lane152 = state.lane106 ^ state.lane152;
        state.lane91 = state.lane152 ^ state.lane91;
        state.lane2 = state.lane91 ^ state.lane2;
        state.lane78 |= state.lane53;
        state.lane78 = state.lane7 & ~state.lane78;
        state.lane91 = state.lane61 | state.lane126;
        state.lane91 &= ~state.lane31;
        state.lane91 = state.lane118 ^ state.lane91;
        state.lane91 &= ~state.lane23;
        state.lane118 = state.lane61 | state.lane64;
        state.lane118 = state.lane29 ^ state.lane118;
        state.lane35 = state.lane118 ^ state.lane35;
        state.lane69 = state.lane35 ^ state.lane69;
        state.lane93 = state.lane118 ^ state.lane93;
        state.lane93 = state.lane7 & ~state.lane93;
        state.lane93 = state.lane92 ^ state.lane93;
        state.lane92 = state.lane61 | state.lane126;
        state.lane92 = state.lane126 ^ state.lane92;
        state.lane147 = state.lane92 ^ state.lane147;
        state.lane147 |= state.lane23;
        state.lane92 = state.lane61 | state.lane29;
        state.lane92 = state.lane53 & ~state.lane92;
        state.lane92 = state.lane13 ^ state.lane92;
        state.lane92 = state.lane7 & ~state.lane92;
        state.lane92 = state.lane37 ^ state.lane92;
        state.lane92 |= state.lane45;
        state.lane92 = state.lane104 ^ state.lane92;
        state.lane22 = state.lane92 ^ state.lane22;
        state.lane92 = state.lane14 & ~state.lane22;
        state.lane104 = state.lane22 ^ state.lane14;
        state.lane13 = state.lane53 & ~state.lane61;
        state.lane13 = state.lane52 ^ state.lane13;
        state.lane78 = state.lane13 ^ state.lane78;
        state.lane78 = state.lane45 | state.lane78;
        state.lane78 = state.lane69 ^ state.lane78;
        // lane4 is updated here. The next steps enumerate many two- and three-input mixes of
        // lane4, lane34 and lane50 into scratch lanes.
        state.lane4 = state.lane78 ^ state.lane4;
        state.lane78 = state.lane4 & ~state.lane50;
        state.lane69 = state.lane4 & ~state.lane34;
        // lane13, lane52 and lane118 all begin as lane69 & ~lane50, which is lane4 & ~lane34 &
        // ~lane50, before each is XORed with a different term.
        state.lane13 = state.lane69 & ~state.lane50;
        state.lane52 = state.lane69 & ~state.lane50;
        state.lane118 = state.lane69 & ~state.lane50;
        state.lane35 = state.lane50 | state.lane4;
        // (lane50 | lane4) ^ lane4 equals lane50 & ~lane4.
        state.lane35 = state.lane4 ^ state.lane35;
        state.lane152 = state.lane34 ^ state.lane4;
        state.lane106 = state.lane152 & ~state.lane50;
        state.lane78 = state.lane152 ^ state.lane78;
        state.lane27 = state.lane152 & ~state.lane50;
        state.lane152 = state.lane50 | state.lane152;
        state.lane152 = state.lane34 ^ state.lane152;
        state.lane59 = state.lane4 ^ state.lane59;
        state.lane73 = state.lane50 | state.lane4;
        state.lane73 = state.lane69 ^ state.lane73;
        state.lane80 = state.lane4 ^ state.lane50;
        state.lane79 = state.lane4 & ~state.lane50;
        state.lane116 = state.lane4 & ~state.lane50;
        state.lane142 = state.lane34 | state.lane4;
        state.lane137 = state.lane142 ^ state.lane137;
        state.lane110 = state.lane50 | state.lane142;
        state.lane110 = state.lane69 ^ state.lane110;
        state.lane118 = state.lane142 ^ state.lane118;
        state.lane116 = state.lane142 ^ state.lane116;
        // lane142 is lane34 | lane4 at this point, so lane142 & ~lane4 reduces to lane34 & ~lane4.
        state.lane69 = state.lane142 & ~state.lane4;
        state.lane141 = state.lane69 ^ state.lane141;
        state.lane69 = state.lane50 | state.lane142;
        state.lane144 = state.lane50 | state.lane4;
        state.lane165 = state.lane34 & ~state.lane4;
        state.lane166 = state.lane165 & ~state.lane50;
        state.lane166 = state.lane34 ^ state.lane166;
        state.lane79 = state.lane165 ^ state.lane79;
        state.lane3 = state.lane165 & ~state.lane50;
        state.lane3 = state.lane142 ^ state.lane3;
        state.lane27 = state.lane165 ^ state.lane27;
        // lane165 is reassigned from lane34 & ~lane4 to lane34 & lane4. Its previous value has
        // already been consumed by the lane166, lane79, lane3 and lane27 steps above.
        state.lane165 = state.lane34 & state.lane4;
        state.lane106 = state.lane165 ^ state.lane106;
        state.lane138 = state.lane165 ^ state.lane138;
        state.lane52 = state.lane165 ^ state.lane52;
        state.lane151 = state.lane50 | state.lane165;
        state.lane151 = state.lane34 ^ state.lane151;
        // With lane165 equal to lane34 & lane4, the expression lane4 & ~lane165 reduces to lane4 &
        // ~lane34.
        state.lane165 = state.lane4 & ~state.lane165;
        state.lane133 = state.lane126 & ~state.lane61;
        state.lane133 = state.lane39 ^ state.lane133;
        state.lane111 = state.lane133 ^ state.lane111;
        state.lane111 &= ~state.lane31;
        state.lane111 = state.lane57 ^ state.lane111;
        state.lane111 = state.lane23 | state.lane111;
        state.lane65 = state.lane133 ^ state.lane65;
        state.lane163 = state.lane65 ^ state.lane163;
        state.lane147 = state.lane163 ^ state.lane147;
        // lane122 is updated and used at once against lane4 and lane56. lane147 and lane163 keep
        // the bits of those lanes where lane122 is clear.
        state.lane122 = state.lane147 ^ state.lane122;
        state.lane147 = state.lane4 & ~state.lane122;
        state.lane163 = state.lane56 & ~state.lane122;
        state.lane1 &= ~state.lane61;
        state.lane1 = state.lane64 ^ state.lane1;
        state.lane159 = state.lane1 ^ state.lane159;
        state.lane159 = state.lane7 & state.lane159;
        state.lane159 = state.lane49 ^ state.lane159;
        state.lane159 = state.lane45 | state.lane159;
        state.lane159 = state.lane93 ^ state.lane159;
        state.lane159 ^= state.lane16;
        // lane159 now acts as a selector. lane93, lane49 and lane1 take its OR with lane76, its
        // AND-NOT with lane76, and its OR with lane86.
        state.lane93 = state.lane76 | state.lane159;
        state.lane49 = state.lane159 & ~state.lane76;
        state.lane1 = state.lane86 | state.lane159;
        state.lane126 &= ~state.lane61;
        state.lane126 &= ~state.lane15;
        // After the lane61 and lane15 bits are cleared, the XOR with lane61 equals lane61 |
        // (lane126 & ~lane61 & ~lane15), because the two parts are disjoint.
        state.lane126 = state.lane61 ^ state.lane126;
        state.lane126 = state.lane31 | state.lane126;
        state.lane126 = state.lane103 ^ state.lane126;
        state.lane91 = state.lane126 ^ state.lane91;
        state.lane32 = state.lane91 ^ state.lane32;
        state.lane91 = state.lane39 & ~state.lane61;
        state.lane91 = state.lane7 ^ state.lane91;
        state.lane91 &= ~state.lane15;
        state.lane91 = state.lane48 ^ state.lane91;
        state.lane143 = state.lane91 ^ state.lane143;
        state.lane111 = state.lane143 ^ state.lane111;
        state.lane54 = state.lane111 ^ state.lane54;
        state.lane111 = state.lane54 | state.lane164;
        // A group keyed on lane9, lane134, lane89 and lane112 starts here. lane9 is updated at the
        // end of this short chain and then gates most of the masks that follow.
        state.lane155 &= ~state.lane0;
        state.lane155 = state.lane17 ^ state.lane155;
        state.lane155 = state.lane62 & state.lane155;
        state.lane155 = state.lane66 ^ state.lane155;
        state.lane9 = state.lane155 ^ state.lane9;
        state.lane155 = state.lane148 ^ state.lane9;
        state.lane66 = state.lane9 & ~state.lane134;
        state.lane17 = state.lane89 & state.lane66;
        // lane17 and lane66 split the lane9 & ~lane134 mask by lane89. One keeps the bits where
        // lane89 is set and the other the bits where it is clear, so they never overlap.
        state.lane66 = state.lane89 & ~state.lane66;
        state.lane66 = state.lane157 ^ state.lane66;
        state.lane66 = state.lane112 & state.lane66;
        state.lane143 = state.lane9 & ~state.lane115;
        state.lane143 = state.lane134 ^ state.lane143;
        state.lane143 = state.lane89 & state.lane143;
        state.lane91 = state.lane9 & ~state.lane134;
        state.lane91 = state.lane115 ^ state.lane91;
        state.lane48 = state.lane89 & state.lane91;
        state.lane48 = state.lane155 ^ state.lane48;
        state.lane66 = state.lane48 ^ state.lane66;
        state.lane48 = state.lane89 | state.lane91;
        state.lane48 = state.lane112 & state.lane48;
        state.lane155 = state.lane9 & state.lane134;
        state.lane155 = state.lane81 ^ state.lane155;
        state.lane126 = state.lane89 & state.lane155;
        // lane126 and lane155 get the same value, lane89 & lane155. lane126 is then combined with
        // lane148 and lane155 with lane64.
        state.lane155 = state.lane89 & state.lane155;
        state.lane103 = state.lane9 & state.lane134;
        state.lane103 = state.lane115 ^ state.lane103;
        state.lane103 = state.lane89 & ~state.lane103;
        state.lane64 = state.lane9 & ~state.lane134;
        state.lane64 = state.lane81 ^ state.lane64;
        state.lane155 = state.lane64 ^ state.lane155;
        state.lane155 = state.lane112 & ~state.lane155;
        state.lane64 = state.lane9 & ~state.lane134;
        state.lane64 = state.lane157 ^ state.lane64;
        state.lane64 = state.lane89 & state.lane64;
        state.lane64 = state.lane112 & ~state.lane64;
        state.lane81 = state.lane157 ^ state.lane9;
        state.lane143 = state.lane81 ^ state.lane143;
        state.lane81 &= ~state.lane89;
        state.lane88 = state.lane9 & ~state.lane88;
        state.lane88 = state.lane157 ^ state.lane88;
        state.lane81 = state.lane88 ^ state.lane81;
        state.lane81 = state.lane112 & state.lane81;
        state.lane81 = state.lane143 ^ state.lane81;
        state.lane81 = state.lane63 | state.lane81;
        state.lane143 = state.lane134 ^ state.lane9;
        state.lane143 = state.lane89 & state.lane143;
        state.lane143 = state.lane88 ^ state.lane143;
        state.lane88 = state.lane9 & ~state.lane70;
        state.lane17 = state.lane88 ^ state.lane17;
        state.lane155 = state.lane17 ^ state.lane155;
        state.lane155 &= state.lane63;
        state.lane148 = state.lane9 & ~state.lane148;
        state.lane148 = state.lane70 ^ state.lane148;
        state.lane139 = state.lane148 ^ state.lane139;
        state.lane139 = state.lane112 & ~state.lane139;
        state.lane139 = state.lane63 & ~state.lane139;
        state.lane139 = state.lane66 ^ state.lane139;
        state.lane40 = state.lane139 ^ state.lane40;
        state.lane126 = state.lane148 ^ state.lane126;
        state.lane126 = state.lane112 & state.lane126;
        state.lane126 = state.lane143 ^ state.lane126;
        state.lane126 &= state.lane63;
        state.lane143 = state.lane9 & state.lane134;
        // (lane9 & lane134) ^ lane134 equals lane134 & ~lane9.
        state.lane143 = state.lane134 ^ state.lane143;
        state.lane143 = state.lane89 & ~state.lane143;
        state.lane143 = state.lane91 ^ state.lane143;
        state.lane64 = state.lane143 ^ state.lane64;
        state.lane126 = state.lane64 ^ state.lane126;
        // lane30 is updated here. The following steps build many masks from lane30 together with
        // lane22, lane14 and lane164.
        state.lane30 = state.lane126 ^ state.lane30;
        state.lane126 = state.lane30 & ~state.lane22;
        // lane126 is lane30 & ~lane22 here, so lane30 & ~lane126 reduces to lane30 & lane22 before
        // the XOR with lane14.
        state.lane143 = state.lane30 & ~state.lane126;
        state.lane143 ^= state.lane14;
        state.lane91 = state.lane164 | state.lane30;
        state.lane148 = state.lane54 | state.lane91;
        state.lane139 = state.lane30 & ~state.lane164;
        // lane139 is lane30 & ~lane164 here, so lane30 & ~lane139 reduces to lane30 & lane164.
        state.lane66 = state.lane30 & ~state.lane139;
        state.lane70 = state.lane14 & ~state.lane30;
        state.lane17 = state.lane30 & state.lane22;
        // lane70 is lane14 & ~lane30 and lane17 is lane30 & lane22. Their bits never coincide, so
        // this XOR acts as an OR.
        state.lane70 = state.lane17 ^ state.lane70;
        state.lane88 = state.lane14 & state.lane17;
        state.lane157 = state.lane164 ^ state.lane30;
        state.lane65 = state.lane14 & state.lane30;
        state.lane65 = state.lane126 ^ state.lane65;
        state.lane133 = state.lane14 & state.lane30;
        state.lane133 = state.lane17 ^ state.lane133;
        state.lane17 = state.lane22 & ~state.lane30;
        state.lane57 = state.lane17 | state.lane30;
        state.lane57 ^= state.lane14;
        state.lane88 = state.lane17 ^ state.lane88;
        state.lane90 = state.lane14 & state.lane30;
        state.lane90 = state.lane17 ^ state.lane90;
        state.lane17 = state.lane14 & ~state.lane30;
        state.lane17 = state.lane126 ^ state.lane17;
        state.lane68 = state.lane14 & ~state.lane30;
        state.lane43 = state.lane164 & ~state.lane30;
        state.lane125 = state.lane30 | state.lane43;
        state.lane96 = state.lane22 ^ state.lane30;
        state.lane150 = state.lane14 & ~state.lane96;
        // lane96 ^ (lane14 & ~lane96) equals lane96 | lane14.
        state.lane150 = state.lane96 ^ state.lane150;
        state.lane87 = state.lane14 & state.lane96;
        // lane96 ^ (lane14 & lane96) equals lane96 & ~lane14.
        state.lane87 = state.lane96 ^ state.lane87;
        state.lane68 = state.lane96 ^ state.lane68;
        state.lane146 = state.lane14 & state.lane96;
        state.lane146 = state.lane30 ^ state.lane146;
        state.lane113 = state.lane14 & state.lane30;
        state.lane113 = state.lane22 ^ state.lane113;
        state.lane127 = state.lane164 & state.lane30;
        state.lane81 = state.lane64 ^ state.lane81;
        state.lane26 = state.lane81 ^ state.lane26;
        state.lane85 = state.lane9 & state.lane85;
        state.lane85 = state.lane134 ^ state.lane85;
        state.lane103 = state.lane85 ^ state.lane103;
        state.lane48 = state.lane103 ^ state.lane48;
        state.lane155 = state.lane48 ^ state.lane155;
        state.lane12 = state.lane155 ^ state.lane12;
        state.lane147 = state.lane12 & ~state.lane147;
        // lane16 is combined with lane0 while lane0 still holds its incoming value. lane0 is
        // overwritten only further down, and moving that overwrite above this line would change
        // the result.
        state.lane16 &= state.lane0;
        state.lane16 = state.lane67 ^ state.lane16;
        state.lane16 = state.lane8 | state.lane16;
        state.lane102 = state.lane16 ^ state.lane102;
        state.lane102 &= ~state.lane62;
        state.lane102 = state.lane128 ^ state.lane102;
        // lane154 is updated here and becomes the main selector for the next group, together with
        // lane161, lane19 and lane75.
        state.lane154 = state.lane102 ^ state.lane154;
        state.lane102 = state.lane154 & ~state.lane161;
        // lane128 and lane102 both take lane19 | lane102. Later lane128 has lane103 XORed in and
        // lane102 has lane58, so the copies diverge.
        state.lane128 = state.lane19 | state.lane102;
        state.lane102 = state.lane19 | state.lane102;
        state.lane94 = state.lane154 & state.lane94;
        state.lane94 = state.lane167 ^ state.lane94;
        state.lane94 = state.lane75 & ~state.lane94;
        state.lane160 = state.lane154 & ~state.lane160;
        state.lane160 = state.lane169 ^ state.lane160;
        state.lane169 = state.lane154 & ~state.lane161;
        // lane161 ^ (lane154 & ~lane161) equals lane161 | lane154. The lane19 mask then keeps it
        // only where lane19 is set.
        state.lane169 = state.lane161 ^ state.lane169;
        state.lane169 = state.lane19 & state.lane169;
        state.lane100 = state.lane154 & ~state.lane100;
        state.lane100 = state.lane114 ^ state.lane100;
        state.lane100 = state.lane75 & ~state.lane100;
        state.lane153 &= ~state.lane154;
        state.lane114 = state.lane154 & ~state.lane19;
        state.lane167 = state.lane154 & state.lane161;
        state.lane16 = state.lane154 & ~state.lane77;
        state.lane16 = state.lane101 ^ state.lane16;
        state.lane8 = state.lane154 & state.lane156;
        state.lane8 = state.lane145 ^ state.lane8;
        state.lane8 = state.lane75 & ~state.lane8;
        state.lane28 = state.lane154 & ~state.lane28;
        state.lane28 = state.lane72 ^ state.lane28;
        state.lane28 = state.lane75 & ~state.lane28;
        state.lane28 = state.lane160 ^ state.lane28;
        state.lane160 = state.lane154 & state.lane161;
        // lane161 ^ (lane154 & lane161) equals lane161 & ~lane154. The next step limits it to bits
        // where lane19 is clear.
        state.lane160 = state.lane161 ^ state.lane160;
        state.lane160 &= ~state.lane19;
        state.lane72 = state.lane58 | state.lane154;
        state.lane72 = state.lane101 ^ state.lane72;
        state.lane8 = state.lane72 ^ state.lane8;
        state.lane72 = state.lane154 & state.lane101;
        state.lane72 = state.lane162 ^ state.lane72;
        state.lane72 = state.lane75 & state.lane72;
        state.lane72 = state.lane123 ^ state.lane72;
        state.lane72 = state.lane121 & ~state.lane72;
        state.lane72 = state.lane28 ^ state.lane72;
        state.lane46 = state.lane72 ^ state.lane46;
        state.lane99 = state.lane154 & ~state.lane99;
        state.lane99 = state.lane58 ^ state.lane99;
        state.lane99 = state.lane75 & state.lane99;
        state.lane99 = state.lane16 ^ state.lane99;
        state.lane130 = state.lane154 & ~state.lane130;
        state.lane130 = state.lane162 ^ state.lane130;
        state.lane94 = state.lane130 ^ state.lane94;
        state.lane156 = state.lane154 & state.lane156;
        state.lane156 = state.lane158 ^ state.lane156;
        state.lane156 = state.lane121 & ~state.lane156;
        state.lane156 = state.lane94 ^ state.lane156;
        // lane20 is updated here. The steps that follow combine it with lane4, lane122 and lane12,
        // and gate some of the results by lane36.
        state.lane20 = state.lane156 ^ state.lane20;
        state.lane156 = state.lane20 | state.lane4;
        state.lane94 = state.lane20 & ~state.lane122;
        state.lane158 = state.lane20 ^ state.lane4;
        state.lane130 = state.lane158 & ~state.lane122;
        state.lane130 = state.lane20 ^ state.lane130;
        state.lane130 = state.lane12 & ~state.lane130;
        state.lane162 = state.lane158 & ~state.lane122;
        state.lane162 = state.lane156 ^ state.lane162;
        state.lane162 = state.lane12 & ~state.lane162;
        state.lane156 = state.lane158 & ~state.lane122;
        state.lane156 = state.lane4 ^ state.lane156;
        state.lane147 = state.lane156 ^ state.lane147;
        state.lane94 = state.lane158 ^ state.lane94;
        state.lane94 = state.lane12 & state.lane94;
        state.lane156 = state.lane122 | state.lane158;
        state.lane156 = state.lane20 ^ state.lane156;
        state.lane162 = state.lane156 ^ state.lane162;
        state.lane156 = state.lane122 | state.lane158;
        // (lane122 | lane158) ^ lane158 equals lane122 & ~lane158, where lane158 still holds
        // lane20 ^ lane4.
        state.lane156 = state.lane158 ^ state.lane156;
        // These two steps split that value by lane12. lane158 keeps the bits where lane12 is set
        // and lane156 the bits where it is clear, so the two never overlap and their OR is the
        // value just computed.
        state.lane158 = state.lane156 & state.lane12;
        state.lane156 &= ~state.lane12;
        state.lane16 = state.lane4 & ~state.lane20;
        state.lane58 = state.lane122 | state.lane16;
        state.lane72 = state.lane12 & ~state.lane16;
        state.lane158 = state.lane16 ^ state.lane158;
        state.lane158 = state.lane36 | state.lane158;
        state.lane28 = state.lane16 & ~state.lane122;
        state.lane123 = state.lane122 | state.lane20;
        state.lane145 = state.lane4 & state.lane20;
        state.lane123 = state.lane145 ^ state.lane123;
        state.lane94 = state.lane123 ^ state.lane94;
        state.lane158 = state.lane94 ^ state.lane158;
        state.lane94 = state.lane20 & ~state.lane4;
        state.lane123 = state.lane94 & ~state.lane122;
        state.lane123 = state.lane16 ^ state.lane123;
        state.lane72 = state.lane123 ^ state.lane72;
        state.lane72 = state.lane36 | state.lane72;
        state.lane72 = state.lane162 ^ state.lane72;
        // lane162 and lane72 split lane72 by lane124. lane162 must be taken first, because the
        // next line clears the lane124 bits from lane72 in place.
        state.lane162 = state.lane124 & ~state.lane72;
        state.lane72 &= ~state.lane124;
        state.lane123 = state.lane12 & ~state.lane94;
        state.lane123 = state.lane28 ^ state.lane123;
        state.lane123 &= ~state.lane36;
        state.lane58 = state.lane94 ^ state.lane58;
        state.lane130 = state.lane58 ^ state.lane130;
        state.lane123 = state.lane130 ^ state.lane123;
        // lane130 is built from the OR of lane124 and lane123. Only afterwards is lane123 narrowed
        // to its AND with lane124, so swapping these steps would feed the narrowed value into
        // lane130.
        state.lane130 = state.lane124 | state.lane123;
        state.lane130 = state.lane158 ^ state.lane130;
        state.lane11 = state.lane130 ^ state.lane11;
        state.lane123 &= state.lane124;
        state.lane123 = state.lane158 ^ state.lane123;
        // lane123 absorbs lane75 and is later paired with lane67 to build the final table of
        // masks.
        state.lane123 ^= state.lane75;
        state.lane156 = state.lane94 ^ state.lane156;
        state.lane156 = state.lane36 | state.lane156;
        state.lane156 = state.lane147 ^ state.lane156;
        state.lane72 = state.lane156 ^ state.lane72;
        state.lane53 = state.lane72 ^ state.lane53;
        state.lane162 = state.lane156 ^ state.lane162;
        state.lane63 = state.lane162 ^ state.lane63;
        state.lane101 = state.lane154 & ~state.lane101;
        state.lane101 = state.lane82 ^ state.lane101;
        state.lane100 = state.lane101 ^ state.lane100;
        state.lane100 = state.lane121 & ~state.lane100;
        state.lane100 = state.lane99 ^ state.lane100;
        // lane132 is updated and then combined with lane92, lane122, lane56 and lane36 into
        // several scratch masks.
        state.lane132 = state.lane100 ^ state.lane132;
        state.lane100 = state.lane132 | state.lane92;
        state.lane99 = state.lane132 & ~state.lane122;
        state.lane101 = state.lane132 & ~state.lane122;
        // lane82 and lane101 both end as lane132 & ~lane122 & lane56.
        state.lane82 = state.lane101 & state.lane56;
        state.lane101 &= state.lane56;
        state.lane162 = state.lane56 | state.lane132;
        state.lane162 &= ~state.lane36;
        state.lane156 = state.lane122 | state.lane132;
        state.lane72 = state.lane56 & ~state.lane156;
        // lane72 and lane156 split lane56 by lane122 | lane132. lane72 keeps the lane56 bits where
        // both lanes are clear, and lane156 keeps them where either is set.
        state.lane156 = state.lane56 & state.lane156;
        state.lane77 = state.lane154 & state.lane77;
        state.lane77 = state.lane107 ^ state.lane77;
        state.lane77 = state.lane75 & ~state.lane77;
        state.lane77 = state.lane153 ^ state.lane77;
        state.lane77 = state.lane121 & ~state.lane77;
        state.lane77 = state.lane8 ^ state.lane77;
        // lane135 is updated here. It becomes the main selector, together with lane2, lane26,
        // lane34, lane105 and lane10, for the long group that ends by updating lane134.
        state.lane135 = state.lane77 ^ state.lane135;
        state.lane77 = state.lane135 & ~state.lane2;
        state.lane77 &= ~state.lane149;
        state.lane8 = state.lane135 | state.lane26;
        state.lane153 = state.lane2 | state.lane8;
        // (lane2 | lane8) ^ lane8 equals lane2 & ~lane8, where lane8 is lane135 | lane26.
        state.lane153 = state.lane8 ^ state.lane153;
        state.lane153 = state.lane34 & state.lane153;
        state.lane107 = state.lane8 & ~state.lane2;
        state.lane107 = state.lane135 ^ state.lane107;
        // lane147 takes the lane34 part of lane107 before lane107 drops those bits in place, so
        // the two results are disjoint halves of the old lane107.
        state.lane147 = state.lane34 & state.lane107;
        state.lane107 &= ~state.lane34;
        state.lane94 = state.lane8 & ~state.lane2;
        state.lane158 = state.lane8 & ~state.lane2;
        state.lane130 = state.lane8 & ~state.lane26;
        state.lane58 = state.lane2 | state.lane130;
        state.lane58 = state.lane135 ^ state.lane58;
        state.lane130 = state.lane2 | state.lane130;
        state.lane130 |= state.lane34;
        state.lane28 = state.lane135 & ~state.lane26;
        state.lane16 = state.lane28 & ~state.lane2;
        state.lane16 = state.lane26 ^ state.lane16;
        state.lane28 &= ~state.lane2;
        state.lane145 = state.lane135 & ~state.lane2;
        state.lane67 = state.lane135 ^ state.lane26;
        state.lane155 = state.lane67 & ~state.lane2;
        state.lane48 = state.lane34 | state.lane155;
        state.lane48 = state.lane58 ^ state.lane48;
        state.lane155 &= ~state.lane34;
        state.lane155 = state.lane16 ^ state.lane155;
        state.lane158 = state.lane67 ^ state.lane158;
        state.lane158 &= ~state.lane34;
        state.lane158 = state.lane58 ^ state.lane158;
        state.lane158 |= state.lane105;
        state.lane107 = state.lane67 ^ state.lane107;
        state.lane28 = state.lane67 ^ state.lane28;
        state.lane16 = state.lane34 & state.lane28;
        state.lane16 = state.lane105 | state.lane16;
        state.lane16 = state.lane48 ^ state.lane16;
        state.lane28 = state.lane34 & ~state.lane28;
        state.lane28 = state.lane58 ^ state.lane28;
        state.lane158 = state.lane28 ^ state.lane158;
        state.lane28 = state.lane135 & ~state.lane2;
        // lane135 ^ (lane135 & ~lane2) equals lane135 & lane2.
        state.lane28 = state.lane135 ^ state.lane28;
        state.lane58 = state.lane28 & ~state.lane34;
        state.lane153 = state.lane28 ^ state.lane153;
        state.lane48 = state.lane2 | state.lane135;
        state.lane48 = state.lane8 ^ state.lane48;
        state.lane48 |= state.lane34;
        state.lane48 = state.lane2 ^ state.lane48;
        state.lane48 = state.lane105 | state.lane48;
        state.lane48 = state.lane107 ^ state.lane48;
        state.lane107 = state.lane135 & state.lane26;
        state.lane8 = state.lane26 & ~state.lane107;
        state.lane8 = state.lane2 | state.lane8;
        state.lane103 = state.lane107 ^ state.lane2;
        state.lane147 = state.lane103 ^ state.lane147;
        state.lane147 &= ~state.lane105;
        state.lane58 = state.lane107 ^ state.lane58;
        state.lane58 &= ~state.lane105;
        state.lane107 = state.lane26 & ~state.lane135;
        state.lane85 = state.lane107 & ~state.lane34;
        state.lane85 = state.lane28 ^ state.lane85;
        state.lane85 &= ~state.lane105;
        state.lane85 = state.lane153 ^ state.lane85;
        state.lane85 = state.lane10 & ~state.lane85;
        state.lane153 = state.lane107 & ~state.lane2;
        state.lane130 = state.lane153 ^ state.lane130;
        state.lane130 = state.lane10 & state.lane130;
        state.lane130 = state.lane158 ^ state.lane130;
        state.lane45 = state.lane130 ^ state.lane45;
        state.lane8 = state.lane107 ^ state.lane8;
        state.lane8 = state.lane34 & ~state.lane8;
        state.lane8 = state.lane67 ^ state.lane8;
        state.lane147 = state.lane8 ^ state.lane147;
        state.lane85 = state.lane147 ^ state.lane85;
        // lane39 is updated from the merged lane10-gated branches. lane85, lane147 and lane8 then
        // split it against lane63.
        state.lane39 = state.lane85 ^ state.lane39;
        state.lane85 = state.lane39 & state.lane63;
        state.lane147 = state.lane39 & ~state.lane63;
        state.lane8 = state.lane39 & ~state.lane63;
        // lane63 ^ (lane39 & ~lane63) equals lane63 | lane39, because the two operands are
        // disjoint.
        state.lane8 = state.lane63 ^ state.lane8;
        state.lane94 = state.lane107 ^ state.lane94;
        state.lane94 &= ~state.lane34;
        state.lane94 = state.lane103 ^ state.lane94;
        state.lane58 = state.lane94 ^ state.lane58;
        state.lane58 = state.lane10 & ~state.lane58;
        state.lane58 = state.lane48 ^ state.lane58;
        state.lane33 = state.lane58 ^ state.lane33;
        state.lane107 ^= state.lane2;
        state.lane107 = state.lane34 & ~state.lane107;
        state.lane107 = state.lane2 ^ state.lane107;
        state.lane107 |= state.lane105;
        state.lane107 = state.lane155 ^ state.lane107;
        state.lane107 = state.lane10 & state.lane107;
        state.lane107 = state.lane16 ^ state.lane107;
        state.lane134 = state.lane107 ^ state.lane134;
        // lane0 is overwritten only now, after every read of its incoming value. A group on
        // lane129, lane154, lane161, lane19, lane117 and lane75 follows.
        state.lane0 = state.lane109 & ~state.lane0;
        state.lane0 = state.lane131 ^ state.lane0;
        state.lane0 = state.lane62 & ~state.lane0;
        state.lane0 = state.lane71 ^ state.lane0;
        state.lane129 = state.lane0 ^ state.lane129;
        state.lane167 = state.lane129 ^ state.lane167;
        state.lane167 |= state.lane19;
        state.lane0 = state.lane154 & state.lane129;
        state.lane71 = state.lane161 & state.lane129;
        // lane129 & ~(lane161 & lane129) reduces to lane129 & ~lane161.
        state.lane62 = state.lane129 & ~state.lane71;
        state.lane131 = state.lane154 & ~state.lane62;
        state.lane131 = state.lane62 ^ state.lane131;
        state.lane131 |= state.lane19;
        state.lane62 = state.lane154 & ~state.lane71;
        // lane71 ^ (lane154 & ~lane71) equals lane71 | lane154. The next step restricts it to bits
        // where lane19 is clear.
        state.lane62 = state.lane71 ^ state.lane62;
        state.lane62 &= ~state.lane19;
        state.lane109 = state.lane19 & ~state.lane71;
        state.lane107 = state.lane154 & ~state.lane71;
        state.lane16 = state.lane19 & state.lane71;
        state.lane155 = state.lane154 & ~state.lane71;
        state.lane58 = state.lane154 & state.lane71;
        state.lane58 = state.lane129 ^ state.lane58;
        state.lane102 = state.lane58 ^ state.lane102;
        state.lane102 = state.lane117 & state.lane102;
        state.lane62 = state.lane58 ^ state.lane62;
        state.lane48 = state.lane129 & ~state.lane161;
        state.lane94 = state.lane154 & state.lane48;
        state.lane94 = state.lane48 ^ state.lane94;
        state.lane109 = state.lane94 ^ state.lane109;
        state.lane109 = state.lane117 & ~state.lane109;
        state.lane94 &= ~state.lane19;
        state.lane103 = state.lane154 & state.lane48;
        state.lane103 = state.lane161 ^ state.lane103;
        state.lane128 = state.lane103 ^ state.lane128;
        state.lane128 = state.lane117 & ~state.lane128;
        state.lane128 = state.lane94 ^ state.lane128;
        state.lane128 = state.lane75 & ~state.lane128;
        state.lane0 = state.lane48 ^ state.lane0;
        state.lane167 = state.lane0 ^ state.lane167;
        state.lane167 = state.lane117 & ~state.lane167;
        state.lane0 = state.lane154 & state.lane48;
        state.lane0 = state.lane71 ^ state.lane0;
        state.lane16 = state.lane0 ^ state.lane16;
        state.lane16 = state.lane117 & ~state.lane16;
        state.lane16 = state.lane62 ^ state.lane16;
        state.lane62 = state.lane19 & ~state.lane0;
        state.lane62 = state.lane58 ^ state.lane62;
        state.lane167 = state.lane62 ^ state.lane167;
        state.lane167 = state.lane75 & state.lane167;
        state.lane62 = state.lane129 & ~state.lane19;
        state.lane58 = state.lane161 ^ state.lane129;
        state.lane71 = state.lane154 & ~state.lane58;
        state.lane94 = state.lane58 ^ state.lane154;
        state.lane131 = state.lane94 ^ state.lane131;
        state.lane94 = state.lane154 & ~state.lane58;
        state.lane94 = state.lane48 ^ state.lane94;
        state.lane94 ^= state.lane19;
        state.lane107 = state.lane58 ^ state.lane107;
        state.lane160 = state.lane107 ^ state.lane160;
        state.lane102 = state.lane160 ^ state.lane102;
        state.lane102 = state.lane75 & ~state.lane102;
        state.lane160 = state.lane19 & ~state.lane129;
        state.lane160 = state.lane0 ^ state.lane160;
        state.lane160 = state.lane117 & state.lane160;
        state.lane0 = state.lane129 | state.lane161;
        state.lane155 = state.lane0 ^ state.lane155;
        state.lane62 = state.lane155 ^ state.lane62;
        state.lane160 = state.lane62 ^ state.lane160;
        state.lane167 = state.lane160 ^ state.lane167;
        // lane24 is updated here. Together with lane86, lane76, lane159 and lane2, it drives the
        // final group of steps.
        state.lane24 = state.lane167 ^ state.lane24;
        state.lane167 = state.lane24 & ~state.lane86;
        // lane24 ^ (lane24 & ~lane86) leaves lane24 & lane86, which is then widened by an OR with
        // lane76.
        state.lane167 = state.lane24 ^ state.lane167;
        state.lane167 = state.lane76 | state.lane167;
        state.lane160 = state.lane24 ^ state.lane2;
        state.lane62 = state.lane135 & state.lane160;
        state.lane62 = state.lane2 ^ state.lane62;
        state.lane155 = state.lane160 ^ state.lane135;
        state.lane107 = state.lane149 | state.lane160;
        state.lane58 = state.lane135 & state.lane160;
        state.lane48 = state.lane135 & state.lane24;
        state.lane103 = state.lane2 | state.lane24;
        state.lane103 = state.lane135 & ~state.lane103;
        state.lane103 &= ~state.lane149;
        state.lane67 = state.lane24 & state.lane2;
        state.lane130 = state.lane135 & state.lane67;
        state.lane130 = state.lane67 ^ state.lane130;
        state.lane107 = state.lane130 ^ state.lane107;
        state.lane107 = state.lane40 & ~state.lane107;
        state.lane107 = state.lane32 | state.lane107;
        state.lane130 &= ~state.lane149;
        state.lane158 = state.lane149 | state.lane67;
        state.lane158 = state.lane155 ^ state.lane158;
        state.lane67 &= ~state.lane149;
        state.lane67 = state.lane62 ^ state.lane67;
        state.lane67 = state.lane40 & ~state.lane67;
        state.lane155 = state.lane24 & ~state.lane159;
        state.lane153 = state.lane155 ^ state.lane86;
        state.lane153 &= ~state.lane76;
        state.lane28 = state.lane86 | state.lane155;
        // (lane86 | lane155) ^ lane155 equals lane86 & ~lane155.
        state.lane28 = state.lane155 ^ state.lane28;
        state.lane153 = state.lane28 ^ state.lane153;
        state.lane28 = state.lane155 & ~state.lane86;
        state.lane81 = state.lane159 | state.lane155;
        state.lane64 = state.lane81 & ~state.lane86;
        state.lane18 = state.lane81 ^ state.lane86;
        state.lane119 = state.lane76 | state.lane18;
        state.lane119 = state.lane64 ^ state.lane119;
        state.lane119 &= ~state.lane32;
        state.lane81 &= ~state.lane86;
        state.lane140 = state.lane24 & ~state.lane86;
        state.lane95 = state.lane86 | state.lane24;
        state.lane97 = state.lane24 & ~state.lane86;
        state.lane74 = state.lane2 & ~state.lane24;
        state.lane103 = state.lane74 ^ state.lane103;
        state.lane67 = state.lane103 ^ state.lane67;
        state.lane67 &= ~state.lane32;
        state.lane103 = state.lane135 & state.lane74;
        state.lane103 &= ~state.lane149;
        state.lane120 = state.lane149 & state.lane74;
        state.lane74 = state.lane2 & ~state.lane74;
        state.lane58 = state.lane74 ^ state.lane58;
        state.lane25 = state.lane135 & ~state.lane74;
        state.lane25 = state.lane160 ^ state.lane25;
        state.lane25 = state.lane149 | state.lane25;
        state.lane48 = state.lane74 ^ state.lane48;
        state.lane74 = state.lane135 & ~state.lane24;
        state.lane130 = state.lane74 ^ state.lane130;
        state.lane130 = state.lane40 & ~state.lane130;
        state.lane130 = state.lane158 ^ state.lane130;
        state.lane67 = state.lane130 ^ state.lane67;
        // lane67 absorbs lane19 and is then paired with lane123 to fill many scratch lanes.
        // Several of them, for example lane136, lane171 and lane172, are assigned without their
        // incoming value being read first.
        state.lane67 ^= state.lane19;
        state.lane130 = state.lane67 & ~state.lane123;
        state.lane158 = state.lane67 & state.lane123;
        // lane123 ^ (lane67 & lane123) equals lane123 & ~lane67.
        state.lane158 = state.lane123 ^ state.lane158;
        state.lane74 = state.lane67 & state.lane123;
        state.lane136 = state.lane67 & ~state.lane123;
        // lane123 ^ (lane67 & ~lane123) equals lane123 | lane67.
        state.lane136 = state.lane123 ^ state.lane136;
        state.lane171 = state.lane67 & state.lane123;
        state.lane83 = state.lane24 ^ state.lane159;
        state.lane97 = state.lane83 ^ state.lane97;
        state.lane170 = state.lane97 & ~state.lane76;
        state.lane170 = state.lane32 | state.lane170;
        state.lane83 ^= state.lane86;
        state.lane49 = state.lane83 ^ state.lane49;
        state.lane83 = state.lane159 & ~state.lane24;
        state.lane168 = state.lane86 | state.lane83;
        state.lane93 = state.lane168 ^ state.lane93;
        state.lane168 = state.lane93 & ~state.lane32;
        state.lane168 = state.lane93 ^ state.lane168;
        state.lane168 = state.lane164 & ~state.lane168;
        state.lane140 = state.lane83 ^ state.lane140;
        state.lane167 = state.lane140 ^ state.lane167;
        state.lane167 = state.lane32 | state.lane167;
        state.lane167 = state.lane49 ^ state.lane167;
        state.lane168 = state.lane167 ^ state.lane168;
        // This is the second update of lane41, so the value XORed into it earlier stays folded in
        // along with this new term.
        state.lane41 = state.lane168 ^ state.lane41;
        state.lane140 = state.lane76 & ~state.lane140;
        state.lane140 = state.lane32 | state.lane140;
        state.lane81 = state.lane83 ^ state.lane81;
        state.lane168 = state.lane83 ^ state.lane86;
        state.lane168 = state.lane76 & ~state.lane168;
        state.lane168 = state.lane97 ^ state.lane168;
        state.lane140 = state.lane168 ^ state.lane140;
        state.lane28 = state.lane83 ^ state.lane28;
        state.lane98 = state.lane28 ^ state.lane98;
        state.lane170 = state.lane98 ^ state.lane170;
        state.lane83 = state.lane159 & ~state.lane83;
        state.lane1 = state.lane83 ^ state.lane1;
        state.lane1 = state.lane76 & state.lane1;
        state.lane1 = state.lane64 ^ state.lane1;
        state.lane119 = state.lane1 ^ state.lane119;
        state.lane119 &= ~state.lane164;
        state.lane119 = state.lane140 ^ state.lane119;
        // lane154 is updated a second time and then combined with lane123, lane67 and lane33.
        // Every earlier lane154 mask was taken before this line, so those masks see the first
        // updated value.
        state.lane154 = state.lane119 ^ state.lane154;
        state.lane119 = state.lane123 & ~state.lane154;
        state.lane74 = state.lane119 ^ state.lane74;
        state.lane119 = state.lane154 ^ state.lane123;
        state.lane1 = state.lane67 & state.lane119;
        state.lane1 = state.lane154 ^ state.lane1;
        state.lane64 = state.lane67 & state.lane119;
        state.lane64 = state.lane123 ^ state.lane64;
        state.lane98 = state.lane67 & state.lane119;
        state.lane28 = state.lane33 & ~state.lane154;
        state.lane168 = state.lane154 & state.lane123;
        state.lane97 = state.lane67 & ~state.lane168;
        // lane168 is lane154 & lane123 here, so lane123 & ~lane168 reduces to lane123 & ~lane154
        // before lane67 masks it.
        state.lane167 = state.lane123 & ~state.lane168;
        state.lane167 = state.lane67 & ~state.lane167;
        state.lane49 = state.lane33 & state.lane154;
        state.lane93 = state.lane154 | state.lane123;
        state.lane60 = state.lane67 & state.lane93;
        state.lane60 = state.lane119 ^ state.lane60;
        state.lane171 = state.lane93 ^ state.lane171;
        state.lane6 = state.lane67 & ~state.lane93;
        state.lane172 = state.lane67 & state.lane93;
        state.lane172 = state.lane123 ^ state.lane172;
        state.lane173 = state.lane93 ^ state.lane67;
        state.lane97 = state.lane93 ^ state.lane97;
        state.lane174 = state.lane93 & ~state.lane123;
        state.lane174 = state.lane67 & ~state.lane174;
        state.lane175 = state.lane67 & ~state.lane93;
        state.lane175 = state.lane154 ^ state.lane175;
        state.lane176 = state.lane154 & ~state.lane123;
        state.lane98 = state.lane176 ^ state.lane98;
        state.lane177 = state.lane67 & state.lane176;
        state.lane167 = state.lane176 ^ state.lane167;
        state.lane176 = state.lane67 & state.lane176;
        state.lane176 = state.lane93 ^ state.lane176;
        state.lane95 = state.lane83 ^ state.lane95;
        state.lane83 = state.lane95 & ~state.lane76;
        state.lane83 = state.lane81 ^ state.lane83;
        state.lane83 = state.lane32 | state.lane83;
        state.lane95 &= ~state.lane76;
        state.lane95 = state.lane86 ^ state.lane95;
        state.lane95 = state.lane32 | state.lane95;
        state.lane95 = state.lane153 ^ state.lane95;
        state.lane95 = state.lane164 & state.lane95;
        state.lane95 = state.lane170 ^ state.lane95;
        // lane84, which was modified at the start of the method, receives a second XOR update here
        // from the lane164-gated merge.
        state.lane84 = state.lane95 ^ state.lane84;
        state.lane95 = state.lane24 & ~state.lane2;
        state.lane170 = state.lane135 & state.lane95;
        state.lane170 = state.lane95 ^ state.lane170;
        state.lane153 = state.lane40 & ~state.lane170;
        state.lane81 = state.lane149 | state.lane95;
        state.lane81 = state.lane48 ^ state.lane81;
        state.lane81 = state.lane40 & state.lane81;
        state.lane81 = state.lane170 ^ state.lane81;
        state.lane81 = state.lane32 | state.lane81;
        state.lane170 = state.lane135 & ~state.lane95;
        state.lane48 = state.lane2 | state.lane95;
        state.lane178 = state.lane48 ^ state.lane135;
        state.lane103 = state.lane178 ^ state.lane103;
        state.lane103 = state.lane40 & state.lane103;
        state.lane170 = state.lane48 ^ state.lane170;
        state.lane170 &= ~state.lane149;
        state.lane170 = state.lane58 ^ state.lane170;
        state.lane77 = state.lane48 ^ state.lane77;
        state.lane48 = state.lane135 & ~state.lane95;
        state.lane48 = state.lane95 ^ state.lane48;
        state.lane48 &= state.lane149;
        state.lane48 = state.lane160 ^ state.lane48;
        state.lane153 = state.lane48 ^ state.lane153;
        state.lane81 = state.lane153 ^ state.lane81;
        // lane15 absorbs the merge of the lane40- and lane32-gated branches and is not read again
        // in the method.
        state.lane15 = state.lane81 ^ state.lane15;
        // The method ends by rebuilding lane81 from lane24, lane86, lane155, lane76 and lane18;
        // lane18 still holds the lane81 ^ lane86 value computed in the lane24 group.
        state.lane81 = state.lane24 & ~state.lane86;
        state.lane81 = state.lane155 ^ state.lane81;
        state.lane81 = state.lane76 | state.lane81;
        state.lane81 = state.lane18 ^ state.lane81;
    }

}
