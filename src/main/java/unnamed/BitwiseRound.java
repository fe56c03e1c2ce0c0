/*
 * Defines a Permutation whose permute call runs one fixed, branch-free sequence of AND, OR, XOR
 * and AND-NOT assignments over the numbered lanes of the LaneState given to the constructor. With
 * no shifts, additions or comparisons, every bit position of the lanes goes through the same
 * circuit on its own, so many independent instances can be packed side by side in one set of
 * lanes. Each lane serves as a caller-supplied input, as a scratch register overwritten many
 * times, or as an accumulator that takes a computed value by XOR. Each statement reads values
 * written by the ones before it, so the statement order is part of the result. Every BitwiseRound
 * built on the same LaneState reads and writes the same lanes.
 */
package unnamed;

/* One step of a bitsliced boolean circuit that updates the shared lane state in place.
 * The byte arrays are not read or written here. */

final class BitwiseRound implements Permutation{

	/**
	 * The constructor stores this reference, not a copy, so every permute call reads and writes
	 * the lanes of that one object. Any other holder of the same reference sees the lanes change
	 * after each call. Because the field is final, an instance stays bound to the same LaneState
	 * for its whole life.
	 */
	private final LaneState state;
	
	/**
	 * The argument is stored without a check. A null LaneState is accepted here, and the first
	 * lane access in permute then throws NullPointerException.
	 */
	BitwiseRound(LaneState laneState) {
		state = laneState;
	}
	/**
	 * Runs every assignment below once, top to bottom, with no loop or branch, so each call does
	 * the same work whatever the lane values are. Many lanes are updated as x = value ^ x, so a
	 * second call starts from what the first one left. The result depends on how many times
	 * permute has run on the same LaneState. Neither argument is dereferenced, so null arrays are
	 * accepted.
	 */
	@Override
	public final void permute(byte[] input, byte[] output) {
BitwiseRound.this.state.lane1 = BitwiseRound.this.state.lane2 & ~ BitwiseRound.this.state.lane3;
BitwiseRound.this.state.lane4 = BitwiseRound.this.state.lane1 ^ BitwiseRound.this.state.lane4;
BitwiseRound.this.state.lane1 = BitwiseRound.this.state.lane5 | BitwiseRound.this.state.lane3;
BitwiseRound.this.state.lane1 = BitwiseRound.this.state.lane6 ^ BitwiseRound.this.state.lane1;
BitwiseRound.this.state.lane7 = BitwiseRound.this.state.lane3 ^ BitwiseRound.this.state.lane2;
BitwiseRound.this.state.lane8 = BitwiseRound.this.state.lane7 ^ BitwiseRound.this.state.lane5;
BitwiseRound.this.state.lane9 = BitwiseRound.this.state.lane7 & ~ BitwiseRound.this.state.lane5;
BitwiseRound.this.state.lane10 = BitwiseRound.this.state.lane3 & BitwiseRound.this.state.lane2;
BitwiseRound.this.state.lane11 = BitwiseRound.this.state.lane10 & ~ BitwiseRound.this.state.lane5;
BitwiseRound.this.state.lane11 = BitwiseRound.this.state.lane10 ^ BitwiseRound.this.state.lane11;
BitwiseRound.this.state.lane12 = BitwiseRound.this.state.lane5 | BitwiseRound.this.state.lane10;
BitwiseRound.this.state.lane12 = BitwiseRound.this.state.lane6 ^ BitwiseRound.this.state.lane12;
BitwiseRound.this.state.lane13 = BitwiseRound.this.state.lane5 | BitwiseRound.this.state.lane10;
BitwiseRound.this.state.lane14 = BitwiseRound.this.state.lane2 & ~ BitwiseRound.this.state.lane10;
BitwiseRound.this.state.lane15 = BitwiseRound.this.state.lane5 | BitwiseRound.this.state.lane14;
BitwiseRound.this.state.lane15 = BitwiseRound.this.state.lane6 ^ BitwiseRound.this.state.lane15;
// lane16 and lane17 both use lane10 & ~lane5, which is 1 only where lane2 = lane3 = 1 and lane5 =
// 0. At such a bit the term flips both: lane16 = lane3 ^ 1 = 0 and lane17 = lane2 ^ 1 = 0.
// Elsewhere lane16 equals lane3 and lane17 equals lane2.
BitwiseRound.this.state.lane16 = BitwiseRound.this.state.lane10 & ~ BitwiseRound.this.state.lane5;
BitwiseRound.this.state.lane16 = BitwiseRound.this.state.lane3 ^ BitwiseRound.this.state.lane16;
BitwiseRound.this.state.lane17 = BitwiseRound.this.state.lane10 & ~ BitwiseRound.this.state.lane5;
BitwiseRound.this.state.lane17 = BitwiseRound.this.state.lane2 ^ BitwiseRound.this.state.lane17;
BitwiseRound.this.state.lane18 &= ~ BitwiseRound.this.state.lane19;
BitwiseRound.this.state.lane18 = BitwiseRound.this.state.lane20 ^ BitwiseRound.this.state.lane18;
BitwiseRound.this.state.lane21 = BitwiseRound.this.state.lane19 | BitwiseRound.this.state.lane21;
BitwiseRound.this.state.lane21 = BitwiseRound.this.state.lane22 ^ BitwiseRound.this.state.lane21;
BitwiseRound.this.state.lane21 = BitwiseRound.this.state.lane23 & ~ BitwiseRound.this.state.lane21;
BitwiseRound.this.state.lane21 = BitwiseRound.this.state.lane18 ^ BitwiseRound.this.state.lane21;
BitwiseRound.this.state.lane24 = BitwiseRound.this.state.lane21 ^ BitwiseRound.this.state.lane24;
BitwiseRound.this.state.lane21 = BitwiseRound.this.state.lane25 & BitwiseRound.this.state.lane19;
BitwiseRound.this.state.lane21 = BitwiseRound.this.state.lane26 ^ BitwiseRound.this.state.lane21;
BitwiseRound.this.state.lane27 = BitwiseRound.this.state.lane21 ^ BitwiseRound.this.state.lane27;
BitwiseRound.this.state.lane28 = BitwiseRound.this.state.lane27 ^ BitwiseRound.this.state.lane28;
BitwiseRound.this.state.lane29 = BitwiseRound.this.state.lane28 ^ BitwiseRound.this.state.lane29;
BitwiseRound.this.state.lane30 = BitwiseRound.this.state.lane29 ^ BitwiseRound.this.state.lane30;
// Once lane30 is settled, lane29, lane28 and lane27 are rebuilt from lane30 and lane31 alone.
// lane29 = lane31 & ~lane30 and lane28 = lane30 | lane31. lane27 = lane31 ^ (lane30 | lane31),
// which equals lane30 & ~lane31: where lane31 is 1 the OR is 1 and cancels.
BitwiseRound.this.state.lane29 = BitwiseRound.this.state.lane31 & ~ BitwiseRound.this.state.lane30;
BitwiseRound.this.state.lane28 = BitwiseRound.this.state.lane30 | BitwiseRound.this.state.lane31;
BitwiseRound.this.state.lane27 = BitwiseRound.this.state.lane30 | BitwiseRound.this.state.lane31;
BitwiseRound.this.state.lane27 = BitwiseRound.this.state.lane31 ^ BitwiseRound.this.state.lane27;
BitwiseRound.this.state.lane27 = BitwiseRound.this.state.lane32 & ~ BitwiseRound.this.state.lane27;
BitwiseRound.this.state.lane27 &= ~ BitwiseRound.this.state.lane33;
BitwiseRound.this.state.lane34 = BitwiseRound.this.state.lane30 | BitwiseRound.this.state.lane34;
BitwiseRound.this.state.lane35 &= ~ BitwiseRound.this.state.lane19;
BitwiseRound.this.state.lane35 = BitwiseRound.this.state.lane36 ^ BitwiseRound.this.state.lane35;
BitwiseRound.this.state.lane37 = BitwiseRound.this.state.lane35 ^ BitwiseRound.this.state.lane37;
BitwiseRound.this.state.lane38 = BitwiseRound.this.state.lane37 ^ BitwiseRound.this.state.lane38;
// lane37 is now lane38 & lane39, and lane40 becomes lane38 ^ ((lane37 ^ lane40) | lane41). Where
// lane41 is 1 the OR forces 1, so lane40 is NOT lane38 at that bit.
BitwiseRound.this.state.lane37 = BitwiseRound.this.state.lane38 & BitwiseRound.this.state.lane39;
BitwiseRound.this.state.lane40 = BitwiseRound.this.state.lane37 ^ BitwiseRound.this.state.lane40;
BitwiseRound.this.state.lane40 |= BitwiseRound.this.state.lane41;
BitwiseRound.this.state.lane40 = BitwiseRound.this.state.lane38 ^ BitwiseRound.this.state.lane40;
BitwiseRound.this.state.lane35 = BitwiseRound.this.state.lane32 & BitwiseRound.this.state.lane37;
BitwiseRound.this.state.lane35 = BitwiseRound.this.state.lane37 ^ BitwiseRound.this.state.lane35;
BitwiseRound.this.state.lane42 = BitwiseRound.this.state.lane35 ^ BitwiseRound.this.state.lane42;
BitwiseRound.this.state.lane42 = BitwiseRound.this.state.lane30 | BitwiseRound.this.state.lane42;
BitwiseRound.this.state.lane35 = BitwiseRound.this.state.lane39 & ~ BitwiseRound.this.state.lane37;
BitwiseRound.this.state.lane36 = BitwiseRound.this.state.lane32 & ~ BitwiseRound.this.state.lane35;
BitwiseRound.this.state.lane21 = BitwiseRound.this.state.lane32 & ~ BitwiseRound.this.state.lane35;
BitwiseRound.this.state.lane21 = BitwiseRound.this.state.lane41 & ~ BitwiseRound.this.state.lane21;
BitwiseRound.this.state.lane18 = BitwiseRound.this.state.lane35 ^ BitwiseRound.this.state.lane32;
BitwiseRound.this.state.lane22 = BitwiseRound.this.state.lane39 & ~ BitwiseRound.this.state.lane38;
BitwiseRound.this.state.lane22 = BitwiseRound.this.state.lane32 & BitwiseRound.this.state.lane22;
BitwiseRound.this.state.lane20 = BitwiseRound.this.state.lane41 & ~ BitwiseRound.this.state.lane22;
BitwiseRound.this.state.lane43 = BitwiseRound.this.state.lane38 ^ BitwiseRound.this.state.lane43;
BitwiseRound.this.state.lane44 = BitwiseRound.this.state.lane43 | BitwiseRound.this.state.lane41;
BitwiseRound.this.state.lane44 = BitwiseRound.this.state.lane30 | BitwiseRound.this.state.lane44;
BitwiseRound.this.state.lane44 = BitwiseRound.this.state.lane43 ^ BitwiseRound.this.state.lane44;
BitwiseRound.this.state.lane44 = BitwiseRound.this.state.lane45 | BitwiseRound.this.state.lane44;
BitwiseRound.this.state.lane43 = BitwiseRound.this.state.lane32 & BitwiseRound.this.state.lane38;
BitwiseRound.this.state.lane46 = BitwiseRound.this.state.lane43 & ~ BitwiseRound.this.state.lane41;
BitwiseRound.this.state.lane47 = BitwiseRound.this.state.lane38 & ~ BitwiseRound.this.state.lane39;
BitwiseRound.this.state.lane48 = BitwiseRound.this.state.lane47 ^ BitwiseRound.this.state.lane48;
BitwiseRound.this.state.lane47 = BitwiseRound.this.state.lane41 & BitwiseRound.this.state.lane48;
BitwiseRound.this.state.lane47 = BitwiseRound.this.state.lane30 | BitwiseRound.this.state.lane47;
BitwiseRound.this.state.lane49 = BitwiseRound.this.state.lane38 | BitwiseRound.this.state.lane39;
BitwiseRound.this.state.lane50 = BitwiseRound.this.state.lane49 ^ BitwiseRound.this.state.lane50;
// lane21 (lane41 & ~(lane32 & ~lane35)) takes lane50, and lane42 takes the result. lane20 takes
// lane49 and then loses every bit where lane30 is 1.
BitwiseRound.this.state.lane21 = BitwiseRound.this.state.lane50 ^ BitwiseRound.this.state.lane21;
BitwiseRound.this.state.lane42 = BitwiseRound.this.state.lane21 ^ BitwiseRound.this.state.lane42;
BitwiseRound.this.state.lane20 = BitwiseRound.this.state.lane49 ^ BitwiseRound.this.state.lane20;
BitwiseRound.this.state.lane20 &= ~ BitwiseRound.this.state.lane30;
BitwiseRound.this.state.lane21 = BitwiseRound.this.state.lane41 & ~ BitwiseRound.this.state.lane38;
BitwiseRound.this.state.lane50 = BitwiseRound.this.state.lane38 ^ BitwiseRound.this.state.lane39;
BitwiseRound.this.state.lane51 = BitwiseRound.this.state.lane32 & BitwiseRound.this.state.lane50;
BitwiseRound.this.state.lane51 = BitwiseRound.this.state.lane35 ^ BitwiseRound.this.state.lane51;
BitwiseRound.this.state.lane51 = BitwiseRound.this.state.lane41 & ~ BitwiseRound.this.state.lane51;
BitwiseRound.this.state.lane51 = BitwiseRound.this.state.lane43 ^ BitwiseRound.this.state.lane51;
BitwiseRound.this.state.lane51 &= ~ BitwiseRound.this.state.lane30;
BitwiseRound.this.state.lane51 = BitwiseRound.this.state.lane46 ^ BitwiseRound.this.state.lane51;
BitwiseRound.this.state.lane51 = BitwiseRound.this.state.lane45 | BitwiseRound.this.state.lane51;
BitwiseRound.this.state.lane51 = BitwiseRound.this.state.lane42 ^ BitwiseRound.this.state.lane51;
BitwiseRound.this.state.lane52 = BitwiseRound.this.state.lane51 ^ BitwiseRound.this.state.lane52;
BitwiseRound.this.state.lane53 = BitwiseRound.this.state.lane50 ^ BitwiseRound.this.state.lane53;
BitwiseRound.this.state.lane53 ^= BitwiseRound.this.state.lane41;
BitwiseRound.this.state.lane36 = BitwiseRound.this.state.lane50 ^ BitwiseRound.this.state.lane36;
BitwiseRound.this.state.lane36 &= ~ BitwiseRound.this.state.lane41;
BitwiseRound.this.state.lane36 = BitwiseRound.this.state.lane18 ^ BitwiseRound.this.state.lane36;
BitwiseRound.this.state.lane34 = BitwiseRound.this.state.lane36 ^ BitwiseRound.this.state.lane34;
BitwiseRound.this.state.lane36 = BitwiseRound.this.state.lane41 & BitwiseRound.this.state.lane50;
BitwiseRound.this.state.lane36 = BitwiseRound.this.state.lane18 ^ BitwiseRound.this.state.lane36;
BitwiseRound.this.state.lane20 = BitwiseRound.this.state.lane36 ^ BitwiseRound.this.state.lane20;
BitwiseRound.this.state.lane36 = BitwiseRound.this.state.lane32 & BitwiseRound.this.state.lane50;
BitwiseRound.this.state.lane36 = BitwiseRound.this.state.lane37 ^ BitwiseRound.this.state.lane36;
BitwiseRound.this.state.lane36 |= BitwiseRound.this.state.lane41;
BitwiseRound.this.state.lane36 = BitwiseRound.this.state.lane48 ^ BitwiseRound.this.state.lane36;
BitwiseRound.this.state.lane47 = BitwiseRound.this.state.lane36 ^ BitwiseRound.this.state.lane47;
BitwiseRound.this.state.lane47 &= ~ BitwiseRound.this.state.lane45;
BitwiseRound.this.state.lane47 = BitwiseRound.this.state.lane34 ^ BitwiseRound.this.state.lane47;
BitwiseRound.this.state.lane54 = BitwiseRound.this.state.lane47 ^ BitwiseRound.this.state.lane54;
// lane47 is reused as lane53 ^ ((lane22 ^ ((lane49 ^ (lane32 & ~lane50)) | lane41)) & ~lane30).
// Where lane30 is 1 it is just lane53. lane44 takes it, and lane55 takes lane44; lane55 is not
// read again in permute.
BitwiseRound.this.state.lane47 = BitwiseRound.this.state.lane32 & ~ BitwiseRound.this.state.lane50;
BitwiseRound.this.state.lane47 = BitwiseRound.this.state.lane49 ^ BitwiseRound.this.state.lane47;
BitwiseRound.this.state.lane47 |= BitwiseRound.this.state.lane41;
BitwiseRound.this.state.lane47 = BitwiseRound.this.state.lane22 ^ BitwiseRound.this.state.lane47;
BitwiseRound.this.state.lane47 &= ~ BitwiseRound.this.state.lane30;
BitwiseRound.this.state.lane47 = BitwiseRound.this.state.lane53 ^ BitwiseRound.this.state.lane47;
BitwiseRound.this.state.lane44 = BitwiseRound.this.state.lane47 ^ BitwiseRound.this.state.lane44;
BitwiseRound.this.state.lane55 = BitwiseRound.this.state.lane44 ^ BitwiseRound.this.state.lane55;
BitwiseRound.this.state.lane56 = BitwiseRound.this.state.lane50 ^ BitwiseRound.this.state.lane56;
BitwiseRound.this.state.lane21 = BitwiseRound.this.state.lane56 ^ BitwiseRound.this.state.lane21;
BitwiseRound.this.state.lane21 = BitwiseRound.this.state.lane30 | BitwiseRound.this.state.lane21;
BitwiseRound.this.state.lane21 = BitwiseRound.this.state.lane40 ^ BitwiseRound.this.state.lane21;
BitwiseRound.this.state.lane21 |= BitwiseRound.this.state.lane45;
BitwiseRound.this.state.lane21 = BitwiseRound.this.state.lane20 ^ BitwiseRound.this.state.lane21;
BitwiseRound.this.state.lane57 = BitwiseRound.this.state.lane21 ^ BitwiseRound.this.state.lane57;
BitwiseRound.this.state.lane21 = BitwiseRound.this.state.lane58 | BitwiseRound.this.state.lane57;
BitwiseRound.this.state.lane59 = BitwiseRound.this.state.lane60 | BitwiseRound.this.state.lane59;
BitwiseRound.this.state.lane59 = BitwiseRound.this.state.lane61 ^ BitwiseRound.this.state.lane59;
BitwiseRound.this.state.lane62 = BitwiseRound.this.state.lane59 ^ BitwiseRound.this.state.lane62;
// lane63 = lane64 ^ (lane63 & lane62), so where lane62 is 0 it is just lane64. lane65 and lane68
// use lane62 & ~self before their XOR. lane65 is then cleared wherever lane67 is 1.
BitwiseRound.this.state.lane63 &= BitwiseRound.this.state.lane62;
BitwiseRound.this.state.lane63 = BitwiseRound.this.state.lane64 ^ BitwiseRound.this.state.lane63;
BitwiseRound.this.state.lane65 = BitwiseRound.this.state.lane62 & ~ BitwiseRound.this.state.lane65;
BitwiseRound.this.state.lane65 = BitwiseRound.this.state.lane66 ^ BitwiseRound.this.state.lane65;
BitwiseRound.this.state.lane65 &= ~ BitwiseRound.this.state.lane67;
BitwiseRound.this.state.lane68 = BitwiseRound.this.state.lane62 & ~ BitwiseRound.this.state.lane68;
BitwiseRound.this.state.lane68 = BitwiseRound.this.state.lane69 ^ BitwiseRound.this.state.lane68;
BitwiseRound.this.state.lane70 = BitwiseRound.this.state.lane62 & ~ BitwiseRound.this.state.lane70;
BitwiseRound.this.state.lane70 = BitwiseRound.this.state.lane71 ^ BitwiseRound.this.state.lane70;
BitwiseRound.this.state.lane70 = BitwiseRound.this.state.lane67 | BitwiseRound.this.state.lane70;
BitwiseRound.this.state.lane70 = BitwiseRound.this.state.lane63 ^ BitwiseRound.this.state.lane70;
BitwiseRound.this.state.lane72 = BitwiseRound.this.state.lane70 ^ BitwiseRound.this.state.lane72;
BitwiseRound.this.state.lane70 = BitwiseRound.this.state.lane72 | BitwiseRound.this.state.lane6;
BitwiseRound.this.state.lane70 = BitwiseRound.this.state.lane73 ^ BitwiseRound.this.state.lane70;
BitwiseRound.this.state.lane70 = BitwiseRound.this.state.lane24 & ~ BitwiseRound.this.state.lane70;
BitwiseRound.this.state.lane8 ^= BitwiseRound.this.state.lane72;
BitwiseRound.this.state.lane73 = BitwiseRound.this.state.lane72 & ~ BitwiseRound.this.state.lane74;
BitwiseRound.this.state.lane73 = BitwiseRound.this.state.lane11 ^ BitwiseRound.this.state.lane73;
BitwiseRound.this.state.lane63 = BitwiseRound.this.state.lane73 & BitwiseRound.this.state.lane24;
BitwiseRound.this.state.lane63 = BitwiseRound.this.state.lane73 ^ BitwiseRound.this.state.lane63;
BitwiseRound.this.state.lane63 = BitwiseRound.this.state.lane75 & ~ BitwiseRound.this.state.lane63;
BitwiseRound.this.state.lane13 = BitwiseRound.this.state.lane72 | BitwiseRound.this.state.lane13;
BitwiseRound.this.state.lane13 = BitwiseRound.this.state.lane9 ^ BitwiseRound.this.state.lane13;
BitwiseRound.this.state.lane13 = BitwiseRound.this.state.lane24 & BitwiseRound.this.state.lane13;
BitwiseRound.this.state.lane12 &= ~ BitwiseRound.this.state.lane72;
BitwiseRound.this.state.lane12 = BitwiseRound.this.state.lane76 ^ BitwiseRound.this.state.lane12;
BitwiseRound.this.state.lane12 = BitwiseRound.this.state.lane24 & ~ BitwiseRound.this.state.lane12;
BitwiseRound.this.state.lane1 = BitwiseRound.this.state.lane72 & ~ BitwiseRound.this.state.lane1;
BitwiseRound.this.state.lane1 = BitwiseRound.this.state.lane74 ^ BitwiseRound.this.state.lane1;
BitwiseRound.this.state.lane12 = BitwiseRound.this.state.lane1 ^ BitwiseRound.this.state.lane12;
// lane77 becomes lane5 ^ (lane77 & ~lane72). lane70 then becomes lane75 & (lane77 ^ lane70), so it
// is 0 wherever lane75 is 0.
BitwiseRound.this.state.lane77 &= ~ BitwiseRound.this.state.lane72;
BitwiseRound.this.state.lane77 = BitwiseRound.this.state.lane5 ^ BitwiseRound.this.state.lane77;
BitwiseRound.this.state.lane70 = BitwiseRound.this.state.lane77 ^ BitwiseRound.this.state.lane70;
BitwiseRound.this.state.lane70 = BitwiseRound.this.state.lane75 & BitwiseRound.this.state.lane70;
// lane11 (lane2 & lane3 & lane5) becomes lane8 ^ (lane24 & ~(lane10 ^ (lane11 & ~lane72))). Where
// lane72 is 1 the inner term is just lane10. lane70 takes it, and lane26 takes lane70.
BitwiseRound.this.state.lane11 &= ~ BitwiseRound.this.state.lane72;
BitwiseRound.this.state.lane11 = BitwiseRound.this.state.lane10 ^ BitwiseRound.this.state.lane11;
BitwiseRound.this.state.lane11 = BitwiseRound.this.state.lane24 & ~ BitwiseRound.this.state.lane11;
BitwiseRound.this.state.lane11 = BitwiseRound.this.state.lane8 ^ BitwiseRound.this.state.lane11;
BitwiseRound.this.state.lane70 = BitwiseRound.this.state.lane11 ^ BitwiseRound.this.state.lane70;
BitwiseRound.this.state.lane26 = BitwiseRound.this.state.lane70 ^ BitwiseRound.this.state.lane26;
BitwiseRound.this.state.lane70 = BitwiseRound.this.state.lane78 | BitwiseRound.this.state.lane26;
BitwiseRound.this.state.lane11 = BitwiseRound.this.state.lane78 | BitwiseRound.this.state.lane26;
BitwiseRound.this.state.lane8 = BitwiseRound.this.state.lane78 & ~ BitwiseRound.this.state.lane26;
BitwiseRound.this.state.lane77 = BitwiseRound.this.state.lane78 | BitwiseRound.this.state.lane26;
BitwiseRound.this.state.lane1 = BitwiseRound.this.state.lane26 | BitwiseRound.this.state.lane78;
BitwiseRound.this.state.lane1 = BitwiseRound.this.state.lane78 ^ BitwiseRound.this.state.lane1;
BitwiseRound.this.state.lane6 = BitwiseRound.this.state.lane72 | BitwiseRound.this.state.lane6;
BitwiseRound.this.state.lane6 = BitwiseRound.this.state.lane4 ^ BitwiseRound.this.state.lane6;
BitwiseRound.this.state.lane15 = BitwiseRound.this.state.lane72 | BitwiseRound.this.state.lane15;
BitwiseRound.this.state.lane15 = BitwiseRound.this.state.lane74 ^ BitwiseRound.this.state.lane15;
BitwiseRound.this.state.lane13 = BitwiseRound.this.state.lane15 ^ BitwiseRound.this.state.lane13;
BitwiseRound.this.state.lane15 = BitwiseRound.this.state.lane79 & ~ BitwiseRound.this.state.lane72;
BitwiseRound.this.state.lane74 &= ~ BitwiseRound.this.state.lane72;
BitwiseRound.this.state.lane74 = BitwiseRound.this.state.lane16 ^ BitwiseRound.this.state.lane74;
// lane4 and lane76 both get lane79 & (lane72 | lane80). lane16 ends as lane72 & ~lane80, and lane4
// becomes lane2 & ~(lane16 ^ lane4). With lane72 = 1, lane80 = 0 and lane79 = 1 at a bit, lane16 =
// 1 and lane4 = 1 cancel, so lane4 equals lane2 there.
BitwiseRound.this.state.lane16 = BitwiseRound.this.state.lane72 | BitwiseRound.this.state.lane80;
BitwiseRound.this.state.lane4 = BitwiseRound.this.state.lane79 & BitwiseRound.this.state.lane16;
BitwiseRound.this.state.lane76 = BitwiseRound.this.state.lane79 & BitwiseRound.this.state.lane16;
BitwiseRound.this.state.lane16 &= ~ BitwiseRound.this.state.lane80;
BitwiseRound.this.state.lane4 = BitwiseRound.this.state.lane16 ^ BitwiseRound.this.state.lane4;
BitwiseRound.this.state.lane4 = BitwiseRound.this.state.lane2 & ~ BitwiseRound.this.state.lane4;
// lane16 = lane79 & ~lane72, lane73 = lane79 & lane72 and lane71 = lane80 & ~lane72 split the bits
// by lane72. lane76 takes lane71, and lane81 becomes lane82 & (lane76 ^ lane81).
BitwiseRound.this.state.lane16 = BitwiseRound.this.state.lane79 & ~ BitwiseRound.this.state.lane72;
BitwiseRound.this.state.lane73 = BitwiseRound.this.state.lane79 & BitwiseRound.this.state.lane72;
BitwiseRound.this.state.lane71 = BitwiseRound.this.state.lane80 & ~ BitwiseRound.this.state.lane72;
BitwiseRound.this.state.lane76 = BitwiseRound.this.state.lane71 ^ BitwiseRound.this.state.lane76;
BitwiseRound.this.state.lane81 = BitwiseRound.this.state.lane76 ^ BitwiseRound.this.state.lane81;
BitwiseRound.this.state.lane81 = BitwiseRound.this.state.lane82 & BitwiseRound.this.state.lane81;
// lane71 becomes lane80 ^ (lane79 & lane80 & ~lane72). lane76 = lane72 & lane80, so lane76 ^
// lane73 equals lane72 & (lane80 ^ lane79). lane73 ends as lane71 ^ (lane2 & ~that).
BitwiseRound.this.state.lane71 = BitwiseRound.this.state.lane79 & BitwiseRound.this.state.lane71;
BitwiseRound.this.state.lane71 = BitwiseRound.this.state.lane80 ^ BitwiseRound.this.state.lane71;
BitwiseRound.this.state.lane76 = BitwiseRound.this.state.lane72 & BitwiseRound.this.state.lane80;
BitwiseRound.this.state.lane73 = BitwiseRound.this.state.lane76 ^ BitwiseRound.this.state.lane73;
BitwiseRound.this.state.lane73 = BitwiseRound.this.state.lane2 & ~ BitwiseRound.this.state.lane73;
BitwiseRound.this.state.lane73 = BitwiseRound.this.state.lane71 ^ BitwiseRound.this.state.lane73;
BitwiseRound.this.state.lane69 = BitwiseRound.this.state.lane79 & BitwiseRound.this.state.lane76;
BitwiseRound.this.state.lane69 = BitwiseRound.this.state.lane2 & ~ BitwiseRound.this.state.lane69;
BitwiseRound.this.state.lane69 = BitwiseRound.this.state.lane83 ^ BitwiseRound.this.state.lane69;
BitwiseRound.this.state.lane81 = BitwiseRound.this.state.lane69 ^ BitwiseRound.this.state.lane81;
BitwiseRound.this.state.lane69 = BitwiseRound.this.state.lane81 | BitwiseRound.this.state.lane84;
BitwiseRound.this.state.lane81 = BitwiseRound.this.state.lane84 & BitwiseRound.this.state.lane81;
// lane76 is lane72 & lane80 here. lane83 = lane2 & ~(lane79 & ~lane76) and lane66 = lane72 ^
// (lane79 & ~lane76). lane85 becomes lane82 & ~(lane66 ^ lane85).
BitwiseRound.this.state.lane83 = BitwiseRound.this.state.lane79 & ~ BitwiseRound.this.state.lane76;
BitwiseRound.this.state.lane83 = BitwiseRound.this.state.lane2 & ~ BitwiseRound.this.state.lane83;
BitwiseRound.this.state.lane66 = BitwiseRound.this.state.lane79 & ~ BitwiseRound.this.state.lane76;
BitwiseRound.this.state.lane66 = BitwiseRound.this.state.lane72 ^ BitwiseRound.this.state.lane66;
BitwiseRound.this.state.lane85 = BitwiseRound.this.state.lane66 ^ BitwiseRound.this.state.lane85;
BitwiseRound.this.state.lane85 = BitwiseRound.this.state.lane82 & ~ BitwiseRound.this.state.lane85;
BitwiseRound.this.state.lane16 = BitwiseRound.this.state.lane76 ^ BitwiseRound.this.state.lane16;
BitwiseRound.this.state.lane66 = BitwiseRound.this.state.lane2 & BitwiseRound.this.state.lane16;
BitwiseRound.this.state.lane66 = BitwiseRound.this.state.lane71 ^ BitwiseRound.this.state.lane66;
BitwiseRound.this.state.lane66 = BitwiseRound.this.state.lane82 & ~ BitwiseRound.this.state.lane66;
BitwiseRound.this.state.lane16 = BitwiseRound.this.state.lane2 & BitwiseRound.this.state.lane16;
BitwiseRound.this.state.lane76 = BitwiseRound.this.state.lane80 & ~ BitwiseRound.this.state.lane76;
BitwiseRound.this.state.lane15 = BitwiseRound.this.state.lane76 ^ BitwiseRound.this.state.lane15;
BitwiseRound.this.state.lane16 = BitwiseRound.this.state.lane15 ^ BitwiseRound.this.state.lane16;
BitwiseRound.this.state.lane16 = BitwiseRound.this.state.lane82 & ~ BitwiseRound.this.state.lane16;
BitwiseRound.this.state.lane16 = BitwiseRound.this.state.lane73 ^ BitwiseRound.this.state.lane16;
// lane76 becomes lane72 ^ (lane79 & ~(lane80 & ~lane72)), and lane4, then lane85, take it by XOR.
// lane84 splits lane85 the way it split lane81. Where lane84 is 1, lane4 = lane62 ^ NOT lane16 and
// lane85 = lane16 ^ lane85. Where lane84 is 0, lane4 = lane62 ^ lane16 ^ lane85 and lane85 =
// lane16.
BitwiseRound.this.state.lane76 = BitwiseRound.this.state.lane79 & ~ BitwiseRound.this.state.lane76;
BitwiseRound.this.state.lane76 = BitwiseRound.this.state.lane72 ^ BitwiseRound.this.state.lane76;
BitwiseRound.this.state.lane4 = BitwiseRound.this.state.lane76 ^ BitwiseRound.this.state.lane4;
BitwiseRound.this.state.lane85 = BitwiseRound.this.state.lane4 ^ BitwiseRound.this.state.lane85;
BitwiseRound.this.state.lane4 = BitwiseRound.this.state.lane85 | BitwiseRound.this.state.lane84;
BitwiseRound.this.state.lane4 = BitwiseRound.this.state.lane16 ^ BitwiseRound.this.state.lane4;
BitwiseRound.this.state.lane4 ^= BitwiseRound.this.state.lane62;
BitwiseRound.this.state.lane77 = BitwiseRound.this.state.lane4 & ~ BitwiseRound.this.state.lane77;
BitwiseRound.this.state.lane85 = BitwiseRound.this.state.lane84 & BitwiseRound.this.state.lane85;
BitwiseRound.this.state.lane85 = BitwiseRound.this.state.lane16 ^ BitwiseRound.this.state.lane85;
BitwiseRound.this.state.lane19 = BitwiseRound.this.state.lane85 ^ BitwiseRound.this.state.lane19;
BitwiseRound.this.state.lane85 = BitwiseRound.this.state.lane1 & ~ BitwiseRound.this.state.lane19;
BitwiseRound.this.state.lane83 = BitwiseRound.this.state.lane76 ^ BitwiseRound.this.state.lane83;
BitwiseRound.this.state.lane66 = BitwiseRound.this.state.lane83 ^ BitwiseRound.this.state.lane66;
BitwiseRound.this.state.lane81 = BitwiseRound.this.state.lane66 ^ BitwiseRound.this.state.lane81;
BitwiseRound.this.state.lane86 = BitwiseRound.this.state.lane81 ^ BitwiseRound.this.state.lane86;
BitwiseRound.this.state.lane69 = BitwiseRound.this.state.lane66 ^ BitwiseRound.this.state.lane69;
BitwiseRound.this.state.lane87 = BitwiseRound.this.state.lane69 ^ BitwiseRound.this.state.lane87;
// lane54 ^ (lane87 & ~lane54) equals lane87 | lane54. Where lane54 is 1 the second term is 0 and
// the XOR gives 1; elsewhere it gives lane87. lane69 and lane66 are not read again in permute.
BitwiseRound.this.state.lane69 = BitwiseRound.this.state.lane87 & ~ BitwiseRound.this.state.lane54;
BitwiseRound.this.state.lane69 = BitwiseRound.this.state.lane54 ^ BitwiseRound.this.state.lane69;
BitwiseRound.this.state.lane66 = BitwiseRound.this.state.lane87 & BitwiseRound.this.state.lane54;
BitwiseRound.this.state.lane7 = BitwiseRound.this.state.lane72 | BitwiseRound.this.state.lane7;
BitwiseRound.this.state.lane7 = BitwiseRound.this.state.lane17 ^ BitwiseRound.this.state.lane7;
BitwiseRound.this.state.lane7 = BitwiseRound.this.state.lane24 & ~ BitwiseRound.this.state.lane7;
BitwiseRound.this.state.lane7 = BitwiseRound.this.state.lane74 ^ BitwiseRound.this.state.lane7;
BitwiseRound.this.state.lane63 = BitwiseRound.this.state.lane7 ^ BitwiseRound.this.state.lane63;
BitwiseRound.this.state.lane88 = BitwiseRound.this.state.lane63 ^ BitwiseRound.this.state.lane88;
BitwiseRound.this.state.lane89 = BitwiseRound.this.state.lane72 | BitwiseRound.this.state.lane89;
BitwiseRound.this.state.lane89 = BitwiseRound.this.state.lane9 ^ BitwiseRound.this.state.lane89;
BitwiseRound.this.state.lane89 = BitwiseRound.this.state.lane24 & ~ BitwiseRound.this.state.lane89;
BitwiseRound.this.state.lane89 = BitwiseRound.this.state.lane14 ^ BitwiseRound.this.state.lane89;
BitwiseRound.this.state.lane89 = BitwiseRound.this.state.lane75 & ~ BitwiseRound.this.state.lane89;
BitwiseRound.this.state.lane89 = BitwiseRound.this.state.lane13 ^ BitwiseRound.this.state.lane89;
BitwiseRound.this.state.lane90 = BitwiseRound.this.state.lane89 ^ BitwiseRound.this.state.lane90;
// These lines build the two-input products of lane90 and lane91: both (lane89), lane91 only
// (lane13 and lane63, since lane91 & ~(lane90 & lane91) = lane91 & ~lane90), lane90 only (lane14
// and lane81), lane74 for exactly one, and lane17 for either. lane9 and lane7 gate two of them
// with lane57. None is read again in permute.
BitwiseRound.this.state.lane89 = BitwiseRound.this.state.lane90 & BitwiseRound.this.state.lane91;
BitwiseRound.this.state.lane13 = BitwiseRound.this.state.lane91 & ~ BitwiseRound.this.state.lane89;
BitwiseRound.this.state.lane14 = BitwiseRound.this.state.lane90 & ~ BitwiseRound.this.state.lane91;
BitwiseRound.this.state.lane9 = BitwiseRound.this.state.lane14 & ~ BitwiseRound.this.state.lane57;
BitwiseRound.this.state.lane63 = BitwiseRound.this.state.lane91 & ~ BitwiseRound.this.state.lane90;
BitwiseRound.this.state.lane7 = BitwiseRound.this.state.lane57 & BitwiseRound.this.state.lane63;
BitwiseRound.this.state.lane74 = BitwiseRound.this.state.lane90 ^ BitwiseRound.this.state.lane91;
BitwiseRound.this.state.lane17 = BitwiseRound.this.state.lane91 | BitwiseRound.this.state.lane90;
BitwiseRound.this.state.lane81 = BitwiseRound.this.state.lane17 & ~ BitwiseRound.this.state.lane91;
BitwiseRound.this.state.lane10 = BitwiseRound.this.state.lane72 | BitwiseRound.this.state.lane10;
BitwiseRound.this.state.lane10 = BitwiseRound.this.state.lane92 ^ BitwiseRound.this.state.lane10;
BitwiseRound.this.state.lane10 &= BitwiseRound.this.state.lane24;
BitwiseRound.this.state.lane10 = BitwiseRound.this.state.lane6 ^ BitwiseRound.this.state.lane10;
BitwiseRound.this.state.lane10 &= BitwiseRound.this.state.lane75;
BitwiseRound.this.state.lane10 = BitwiseRound.this.state.lane12 ^ BitwiseRound.this.state.lane10;
BitwiseRound.this.state.lane93 = BitwiseRound.this.state.lane10 ^ BitwiseRound.this.state.lane93;
BitwiseRound.this.state.lane94 = BitwiseRound.this.state.lane62 & ~ BitwiseRound.this.state.lane94;
BitwiseRound.this.state.lane94 = BitwiseRound.this.state.lane95 ^ BitwiseRound.this.state.lane94;
BitwiseRound.this.state.lane94 = BitwiseRound.this.state.lane67 | BitwiseRound.this.state.lane94;
BitwiseRound.this.state.lane96 = BitwiseRound.this.state.lane62 & BitwiseRound.this.state.lane96;
BitwiseRound.this.state.lane96 = BitwiseRound.this.state.lane97 ^ BitwiseRound.this.state.lane96;
BitwiseRound.this.state.lane65 = BitwiseRound.this.state.lane96 ^ BitwiseRound.this.state.lane65;
BitwiseRound.this.state.lane98 = BitwiseRound.this.state.lane65 ^ BitwiseRound.this.state.lane98;
BitwiseRound.this.state.lane65 = BitwiseRound.this.state.lane98 ^ BitwiseRound.this.state.lane99;
BitwiseRound.this.state.lane96 = BitwiseRound.this.state.lane65 & BitwiseRound.this.state.lane100;
BitwiseRound.this.state.lane96 = BitwiseRound.this.state.lane101 ^ BitwiseRound.this.state.lane96;
BitwiseRound.this.state.lane102 = BitwiseRound.this.state.lane96 ^ BitwiseRound.this.state.lane102;
// lane96 = lane98 & ~lane75, so lane75 | lane96 equals lane75 | lane98. lane101 is that with
// lane99's bits removed. lane96 ^ (lane96 & ~lane99) equals lane96 & lane99, so lane97 ends as
// lane98 & ~lane75 & lane99 & lane100.
BitwiseRound.this.state.lane96 = BitwiseRound.this.state.lane98 & ~ BitwiseRound.this.state.lane75;
BitwiseRound.this.state.lane101 = BitwiseRound.this.state.lane75 | BitwiseRound.this.state.lane96;
BitwiseRound.this.state.lane101 &= ~ BitwiseRound.this.state.lane99;
BitwiseRound.this.state.lane97 = BitwiseRound.this.state.lane96 & ~ BitwiseRound.this.state.lane99;
BitwiseRound.this.state.lane97 = BitwiseRound.this.state.lane96 ^ BitwiseRound.this.state.lane97;
BitwiseRound.this.state.lane97 &= BitwiseRound.this.state.lane100;
BitwiseRound.this.state.lane95 = BitwiseRound.this.state.lane96 ^ BitwiseRound.this.state.lane99;
BitwiseRound.this.state.lane95 = BitwiseRound.this.state.lane100 & BitwiseRound.this.state.lane95;
BitwiseRound.this.state.lane96 = BitwiseRound.this.state.lane99 | BitwiseRound.this.state.lane96;
BitwiseRound.this.state.lane10 = BitwiseRound.this.state.lane98 ^ BitwiseRound.this.state.lane75;
BitwiseRound.this.state.lane103 = BitwiseRound.this.state.lane10 ^ BitwiseRound.this.state.lane103;
BitwiseRound.this.state.lane12 = BitwiseRound.this.state.lane98 & ~ BitwiseRound.this.state.lane99;
BitwiseRound.this.state.lane104 = BitwiseRound.this.state.lane12 ^ BitwiseRound.this.state.lane104;
BitwiseRound.this.state.lane104 &= ~ BitwiseRound.this.state.lane105;
// lane12 becomes lane105 | (lane101 ^ (lane100 & (lane10 ^ (lane98 & ~lane99)))). Wherever lane105
// is 1 the result is 1.
BitwiseRound.this.state.lane12 = BitwiseRound.this.state.lane98 & ~ BitwiseRound.this.state.lane99;
BitwiseRound.this.state.lane12 = BitwiseRound.this.state.lane10 ^ BitwiseRound.this.state.lane12;
BitwiseRound.this.state.lane12 &= BitwiseRound.this.state.lane100;
BitwiseRound.this.state.lane12 = BitwiseRound.this.state.lane101 ^ BitwiseRound.this.state.lane12;
BitwiseRound.this.state.lane12 = BitwiseRound.this.state.lane105 | BitwiseRound.this.state.lane12;
// lane101 is reused as lane98 | lane75, and lane6 becomes lane65 ^ (lane100 & ~lane101). With
// lane98 = lane75 = 0 and lane100 = 1, lane6 is NOT lane65 at that bit. lane106 takes lane6.
// lane101 then becomes lane98 ^ (lane99 | lane98 | lane75).
BitwiseRound.this.state.lane101 = BitwiseRound.this.state.lane98 | BitwiseRound.this.state.lane75;
BitwiseRound.this.state.lane6 = BitwiseRound.this.state.lane100 & ~ BitwiseRound.this.state.lane101;
BitwiseRound.this.state.lane6 = BitwiseRound.this.state.lane65 ^ BitwiseRound.this.state.lane6;
BitwiseRound.this.state.lane106 = BitwiseRound.this.state.lane6 ^ BitwiseRound.this.state.lane106;
BitwiseRound.this.state.lane101 = BitwiseRound.this.state.lane99 | BitwiseRound.this.state.lane101;
BitwiseRound.this.state.lane101 = BitwiseRound.this.state.lane98 ^ BitwiseRound.this.state.lane101;
// lane6 = lane75 & ~lane98, so lane75 & ~lane6 equals lane75 & lane98. lane65 becomes lane10 ^
// (lane100 & (lane6 ^ (lane99 | lane65))), and lane107 takes it.
BitwiseRound.this.state.lane6 = BitwiseRound.this.state.lane75 & ~ BitwiseRound.this.state.lane98;
BitwiseRound.this.state.lane65 = BitwiseRound.this.state.lane75 & ~ BitwiseRound.this.state.lane6;
BitwiseRound.this.state.lane65 = BitwiseRound.this.state.lane99 | BitwiseRound.this.state.lane65;
BitwiseRound.this.state.lane65 = BitwiseRound.this.state.lane6 ^ BitwiseRound.this.state.lane65;
BitwiseRound.this.state.lane65 = BitwiseRound.this.state.lane100 & BitwiseRound.this.state.lane65;
BitwiseRound.this.state.lane65 = BitwiseRound.this.state.lane10 ^ BitwiseRound.this.state.lane65;
BitwiseRound.this.state.lane107 = BitwiseRound.this.state.lane65 ^ BitwiseRound.this.state.lane107;
BitwiseRound.this.state.lane108 = BitwiseRound.this.state.lane6 ^ BitwiseRound.this.state.lane108;
BitwiseRound.this.state.lane108 &= ~ BitwiseRound.this.state.lane105;
BitwiseRound.this.state.lane108 = BitwiseRound.this.state.lane97 ^ BitwiseRound.this.state.lane108;
BitwiseRound.this.state.lane108 = BitwiseRound.this.state.lane24 & ~ BitwiseRound.this.state.lane108;
BitwiseRound.this.state.lane108 = BitwiseRound.this.state.lane106 ^ BitwiseRound.this.state.lane108;
BitwiseRound.this.state.lane109 = BitwiseRound.this.state.lane108 ^ BitwiseRound.this.state.lane109;
// These are the two-input products of lane109 and lane93: lane108 = lane109 & ~lane93, and lane106
// and lane65 both equal lane109 & lane93. lane83 = lane93 & ~lane109, lane76 and lane92 both equal
// the OR, and lane16 = the XOR. With lane93 = 1 and lane109 = 0 at a bit, only lane83, lane92,
// lane76 and lane16 are 1.
BitwiseRound.this.state.lane108 = BitwiseRound.this.state.lane109 & ~ BitwiseRound.this.state.lane93;
BitwiseRound.this.state.lane106 = BitwiseRound.this.state.lane109 & ~ BitwiseRound.this.state.lane108;
BitwiseRound.this.state.lane97 = BitwiseRound.this.state.lane54 | BitwiseRound.this.state.lane109;
BitwiseRound.this.state.lane65 = BitwiseRound.this.state.lane109 & BitwiseRound.this.state.lane93;
BitwiseRound.this.state.lane10 = BitwiseRound.this.state.lane65 & BitwiseRound.this.state.lane54;
BitwiseRound.this.state.lane92 = BitwiseRound.this.state.lane93 | BitwiseRound.this.state.lane109;
BitwiseRound.this.state.lane83 = BitwiseRound.this.state.lane93 & ~ BitwiseRound.this.state.lane109;
BitwiseRound.this.state.lane76 = BitwiseRound.this.state.lane83 | BitwiseRound.this.state.lane109;
BitwiseRound.this.state.lane16 = BitwiseRound.this.state.lane93 ^ BitwiseRound.this.state.lane109;
BitwiseRound.this.state.lane73 = BitwiseRound.this.state.lane54 | BitwiseRound.this.state.lane16;
BitwiseRound.this.state.lane6 = BitwiseRound.this.state.lane99 | BitwiseRound.this.state.lane6;
BitwiseRound.this.state.lane95 = BitwiseRound.this.state.lane6 ^ BitwiseRound.this.state.lane95;
BitwiseRound.this.state.lane110 = BitwiseRound.this.state.lane95 ^ BitwiseRound.this.state.lane110;
BitwiseRound.this.state.lane110 = BitwiseRound.this.state.lane24 & BitwiseRound.this.state.lane110;
BitwiseRound.this.state.lane110 = BitwiseRound.this.state.lane107 ^ BitwiseRound.this.state.lane110;
BitwiseRound.this.state.lane23 = BitwiseRound.this.state.lane110 ^ BitwiseRound.this.state.lane23;
// lane110 = lane98 & lane75 is XORed into lane96, which then becomes lane111 ^ (lane100 | lane96).
// Where lane100 is 1, lane96 is NOT lane111. lane112 becomes lane102 ^ ((lane96 ^ lane112) &
// lane24), and lane113 takes it.
BitwiseRound.this.state.lane110 = BitwiseRound.this.state.lane98 & BitwiseRound.this.state.lane75;
BitwiseRound.this.state.lane96 = BitwiseRound.this.state.lane110 ^ BitwiseRound.this.state.lane96;
BitwiseRound.this.state.lane96 = BitwiseRound.this.state.lane100 | BitwiseRound.this.state.lane96;
BitwiseRound.this.state.lane96 = BitwiseRound.this.state.lane111 ^ BitwiseRound.this.state.lane96;
BitwiseRound.this.state.lane112 = BitwiseRound.this.state.lane96 ^ BitwiseRound.this.state.lane112;
BitwiseRound.this.state.lane112 &= BitwiseRound.this.state.lane24;
BitwiseRound.this.state.lane112 = BitwiseRound.this.state.lane102 ^ BitwiseRound.this.state.lane112;
BitwiseRound.this.state.lane113 = BitwiseRound.this.state.lane112 ^ BitwiseRound.this.state.lane113;
BitwiseRound.this.state.lane112 = BitwiseRound.this.state.lane113 | BitwiseRound.this.state.lane58;
BitwiseRound.this.state.lane112 = BitwiseRound.this.state.lane57 & ~ BitwiseRound.this.state.lane112;
BitwiseRound.this.state.lane102 = BitwiseRound.this.state.lane113 | BitwiseRound.this.state.lane57;
BitwiseRound.this.state.lane96 = BitwiseRound.this.state.lane113 | BitwiseRound.this.state.lane58;
BitwiseRound.this.state.lane111 = BitwiseRound.this.state.lane58 & ~ BitwiseRound.this.state.lane113;
BitwiseRound.this.state.lane107 = BitwiseRound.this.state.lane111 & ~ BitwiseRound.this.state.lane57;
BitwiseRound.this.state.lane111 &= ~ BitwiseRound.this.state.lane57;
BitwiseRound.this.state.lane95 = BitwiseRound.this.state.lane58 & ~ BitwiseRound.this.state.lane113;
BitwiseRound.this.state.lane110 &= ~ BitwiseRound.this.state.lane99;
BitwiseRound.this.state.lane6 = BitwiseRound.this.state.lane110 & BitwiseRound.this.state.lane100;
BitwiseRound.this.state.lane6 = BitwiseRound.this.state.lane103 ^ BitwiseRound.this.state.lane6;
BitwiseRound.this.state.lane104 = BitwiseRound.this.state.lane6 ^ BitwiseRound.this.state.lane104;
BitwiseRound.this.state.lane104 = BitwiseRound.this.state.lane24 & ~ BitwiseRound.this.state.lane104;
BitwiseRound.this.state.lane110 = BitwiseRound.this.state.lane100 & ~ BitwiseRound.this.state.lane110;
BitwiseRound.this.state.lane110 = BitwiseRound.this.state.lane101 ^ BitwiseRound.this.state.lane110;
// lane12 takes lane110, lane104 takes lane12, and lane114 takes lane104. lane104 then becomes
// lane114 & ~lane54. Neither lane104 nor lane114 is read again in permute.
BitwiseRound.this.state.lane12 = BitwiseRound.this.state.lane110 ^ BitwiseRound.this.state.lane12;
BitwiseRound.this.state.lane104 = BitwiseRound.this.state.lane12 ^ BitwiseRound.this.state.lane104;
BitwiseRound.this.state.lane114 = BitwiseRound.this.state.lane104 ^ BitwiseRound.this.state.lane114;
BitwiseRound.this.state.lane104 = BitwiseRound.this.state.lane114 & ~ BitwiseRound.this.state.lane54;
BitwiseRound.this.state.lane115 = BitwiseRound.this.state.lane62 & ~ BitwiseRound.this.state.lane115;
BitwiseRound.this.state.lane115 = BitwiseRound.this.state.lane116 ^ BitwiseRound.this.state.lane115;
BitwiseRound.this.state.lane94 = BitwiseRound.this.state.lane115 ^ BitwiseRound.this.state.lane94;
BitwiseRound.this.state.lane117 = BitwiseRound.this.state.lane94 ^ BitwiseRound.this.state.lane117;
BitwiseRound.this.state.lane94 = BitwiseRound.this.state.lane41 & ~ BitwiseRound.this.state.lane117;
BitwiseRound.this.state.lane94 = BitwiseRound.this.state.lane118 ^ BitwiseRound.this.state.lane94;
BitwiseRound.this.state.lane94 &= ~ BitwiseRound.this.state.lane119;
BitwiseRound.this.state.lane120 = BitwiseRound.this.state.lane117 | BitwiseRound.this.state.lane120;
BitwiseRound.this.state.lane120 = BitwiseRound.this.state.lane121 ^ BitwiseRound.this.state.lane120;
BitwiseRound.this.state.lane120 ^= BitwiseRound.this.state.lane119;
// lane115 = lane123 ^ (lane122 & ~lane117). lane124 takes lane41 ^ (lane117 | lane121) by XOR.
// lane116 becomes (lane122 ^ (lane125 & ~lane117)) & lane119, which is 0 wherever lane119 is 0.
BitwiseRound.this.state.lane115 = BitwiseRound.this.state.lane122 & ~ BitwiseRound.this.state.lane117;
BitwiseRound.this.state.lane115 = BitwiseRound.this.state.lane123 ^ BitwiseRound.this.state.lane115;
BitwiseRound.this.state.lane116 = BitwiseRound.this.state.lane117 | BitwiseRound.this.state.lane121;
BitwiseRound.this.state.lane116 = BitwiseRound.this.state.lane41 ^ BitwiseRound.this.state.lane116;
BitwiseRound.this.state.lane124 = BitwiseRound.this.state.lane116 ^ BitwiseRound.this.state.lane124;
BitwiseRound.this.state.lane116 = BitwiseRound.this.state.lane125 & ~ BitwiseRound.this.state.lane117;
BitwiseRound.this.state.lane116 = BitwiseRound.this.state.lane122 ^ BitwiseRound.this.state.lane116;
BitwiseRound.this.state.lane116 &= BitwiseRound.this.state.lane119;
BitwiseRound.this.state.lane12 = BitwiseRound.this.state.lane117 | BitwiseRound.this.state.lane125;
BitwiseRound.this.state.lane12 = BitwiseRound.this.state.lane121 ^ BitwiseRound.this.state.lane12;
BitwiseRound.this.state.lane12 = BitwiseRound.this.state.lane119 | BitwiseRound.this.state.lane12;
BitwiseRound.this.state.lane110 = BitwiseRound.this.state.lane117 | BitwiseRound.this.state.lane125;
BitwiseRound.this.state.lane101 = BitwiseRound.this.state.lane123 ^ BitwiseRound.this.state.lane117;
BitwiseRound.this.state.lane101 = BitwiseRound.this.state.lane119 & ~ BitwiseRound.this.state.lane101;
BitwiseRound.this.state.lane101 = BitwiseRound.this.state.lane110 ^ BitwiseRound.this.state.lane101;
BitwiseRound.this.state.lane101 = BitwiseRound.this.state.lane38 | BitwiseRound.this.state.lane101;
BitwiseRound.this.state.lane110 = BitwiseRound.this.state.lane41 & ~ BitwiseRound.this.state.lane117;
BitwiseRound.this.state.lane110 = BitwiseRound.this.state.lane119 | BitwiseRound.this.state.lane110;
// lane118 ^ (lane118 & ~lane117) equals lane118 & lane117. This product is XORed into lane126 and
// lane94, which are then forced to 1 where lane38 is 1. It also reaches lane116 and lane128.
// lane116 ends as lane127 & ~(lane117 ^ ((lane6 ^ lane116) & ~lane38)).
BitwiseRound.this.state.lane6 = BitwiseRound.this.state.lane118 & ~ BitwiseRound.this.state.lane117;
BitwiseRound.this.state.lane6 = BitwiseRound.this.state.lane118 ^ BitwiseRound.this.state.lane6;
BitwiseRound.this.state.lane126 = BitwiseRound.this.state.lane6 ^ BitwiseRound.this.state.lane126;
BitwiseRound.this.state.lane126 = BitwiseRound.this.state.lane38 | BitwiseRound.this.state.lane126;
BitwiseRound.this.state.lane94 = BitwiseRound.this.state.lane6 ^ BitwiseRound.this.state.lane94;
BitwiseRound.this.state.lane94 = BitwiseRound.this.state.lane38 | BitwiseRound.this.state.lane94;
BitwiseRound.this.state.lane116 = BitwiseRound.this.state.lane6 ^ BitwiseRound.this.state.lane116;
BitwiseRound.this.state.lane116 &= ~ BitwiseRound.this.state.lane38;
BitwiseRound.this.state.lane116 = BitwiseRound.this.state.lane117 ^ BitwiseRound.this.state.lane116;
BitwiseRound.this.state.lane116 = BitwiseRound.this.state.lane127 & ~ BitwiseRound.this.state.lane116;
BitwiseRound.this.state.lane128 = BitwiseRound.this.state.lane6 ^ BitwiseRound.this.state.lane128;
BitwiseRound.this.state.lane6 = BitwiseRound.this.state.lane119 | BitwiseRound.this.state.lane117;
BitwiseRound.this.state.lane101 = BitwiseRound.this.state.lane6 ^ BitwiseRound.this.state.lane101;
BitwiseRound.this.state.lane101 = BitwiseRound.this.state.lane127 & ~ BitwiseRound.this.state.lane101;
BitwiseRound.this.state.lane6 = BitwiseRound.this.state.lane123 & ~ BitwiseRound.this.state.lane117;
BitwiseRound.this.state.lane6 = BitwiseRound.this.state.lane125 ^ BitwiseRound.this.state.lane6;
BitwiseRound.this.state.lane6 &= BitwiseRound.this.state.lane119;
BitwiseRound.this.state.lane6 = BitwiseRound.this.state.lane125 ^ BitwiseRound.this.state.lane6;
BitwiseRound.this.state.lane6 = BitwiseRound.this.state.lane38 | BitwiseRound.this.state.lane6;
BitwiseRound.this.state.lane103 = BitwiseRound.this.state.lane117 | BitwiseRound.this.state.lane121;
BitwiseRound.this.state.lane118 &= ~ BitwiseRound.this.state.lane117;
BitwiseRound.this.state.lane118 = BitwiseRound.this.state.lane122 ^ BitwiseRound.this.state.lane118;
BitwiseRound.this.state.lane129 = BitwiseRound.this.state.lane118 ^ BitwiseRound.this.state.lane129;
BitwiseRound.this.state.lane129 &= ~ BitwiseRound.this.state.lane38;
BitwiseRound.this.state.lane129 = BitwiseRound.this.state.lane120 ^ BitwiseRound.this.state.lane129;
// lane120 becomes lane103 ^ (lane119 & (lane41 ^ (lane130 & ~lane117))). Where lane119 is 0 it is
// just lane103. lane126 takes it by XOR.
BitwiseRound.this.state.lane120 = BitwiseRound.this.state.lane130 & ~ BitwiseRound.this.state.lane117;
BitwiseRound.this.state.lane120 = BitwiseRound.this.state.lane41 ^ BitwiseRound.this.state.lane120;
BitwiseRound.this.state.lane120 &= BitwiseRound.this.state.lane119;
BitwiseRound.this.state.lane120 = BitwiseRound.this.state.lane103 ^ BitwiseRound.this.state.lane120;
BitwiseRound.this.state.lane126 = BitwiseRound.this.state.lane120 ^ BitwiseRound.this.state.lane126;
BitwiseRound.this.state.lane123 &= ~ BitwiseRound.this.state.lane117;
BitwiseRound.this.state.lane123 = BitwiseRound.this.state.lane121 ^ BitwiseRound.this.state.lane123;
BitwiseRound.this.state.lane121 = BitwiseRound.this.state.lane119 & ~ BitwiseRound.this.state.lane123;
BitwiseRound.this.state.lane121 = BitwiseRound.this.state.lane115 ^ BitwiseRound.this.state.lane121;
BitwiseRound.this.state.lane6 = BitwiseRound.this.state.lane121 ^ BitwiseRound.this.state.lane6;
BitwiseRound.this.state.lane101 = BitwiseRound.this.state.lane6 ^ BitwiseRound.this.state.lane101;
BitwiseRound.this.state.lane131 = BitwiseRound.this.state.lane101 ^ BitwiseRound.this.state.lane131;
BitwiseRound.this.state.lane110 = BitwiseRound.this.state.lane123 ^ BitwiseRound.this.state.lane110;
BitwiseRound.this.state.lane94 = BitwiseRound.this.state.lane110 ^ BitwiseRound.this.state.lane94;
BitwiseRound.this.state.lane116 = BitwiseRound.this.state.lane94 ^ BitwiseRound.this.state.lane116;
BitwiseRound.this.state.lane132 = BitwiseRound.this.state.lane116 ^ BitwiseRound.this.state.lane132;
BitwiseRound.this.state.lane133 = BitwiseRound.this.state.lane117 | BitwiseRound.this.state.lane133;
BitwiseRound.this.state.lane133 = BitwiseRound.this.state.lane130 ^ BitwiseRound.this.state.lane133;
BitwiseRound.this.state.lane12 = BitwiseRound.this.state.lane133 ^ BitwiseRound.this.state.lane12;
BitwiseRound.this.state.lane12 &= ~ BitwiseRound.this.state.lane38;
BitwiseRound.this.state.lane12 = BitwiseRound.this.state.lane128 ^ BitwiseRound.this.state.lane12;
BitwiseRound.this.state.lane12 = BitwiseRound.this.state.lane127 & ~ BitwiseRound.this.state.lane12;
BitwiseRound.this.state.lane12 = BitwiseRound.this.state.lane126 ^ BitwiseRound.this.state.lane12;
BitwiseRound.this.state.lane134 = BitwiseRound.this.state.lane12 ^ BitwiseRound.this.state.lane134;
// lane70 (lane78 | lane26) takes lane26 | lane134 by XOR. Where lane26 is 1 both are 1 and cancel;
// elsewhere the result is lane78 ^ lane134. lane77 becomes lane109 & ~(lane70 ^ lane77). lane12
// ends as lane4 | lane78 | lane26 | lane134.
BitwiseRound.this.state.lane12 = BitwiseRound.this.state.lane26 | BitwiseRound.this.state.lane134;
BitwiseRound.this.state.lane70 = BitwiseRound.this.state.lane12 ^ BitwiseRound.this.state.lane70;
BitwiseRound.this.state.lane77 = BitwiseRound.this.state.lane70 ^ BitwiseRound.this.state.lane77;
BitwiseRound.this.state.lane77 = BitwiseRound.this.state.lane109 & ~ BitwiseRound.this.state.lane77;
BitwiseRound.this.state.lane12 = BitwiseRound.this.state.lane78 | BitwiseRound.this.state.lane12;
BitwiseRound.this.state.lane12 = BitwiseRound.this.state.lane4 | BitwiseRound.this.state.lane12;
// lane76 (lane93 | lane109) becomes lane109 ^ (lane134 & lane76). Then lane126 = lane78 | lane134,
// lane128 = lane134 & lane83 and lane130 = lane26 ^ lane134. lane116, lane94, lane110 and lane123
// are each derived from lane130 with lane4 or lane78.
BitwiseRound.this.state.lane76 = BitwiseRound.this.state.lane134 & BitwiseRound.this.state.lane76;
BitwiseRound.this.state.lane76 = BitwiseRound.this.state.lane109 ^ BitwiseRound.this.state.lane76;
BitwiseRound.this.state.lane126 = BitwiseRound.this.state.lane78 | BitwiseRound.this.state.lane134;
BitwiseRound.this.state.lane128 = BitwiseRound.this.state.lane134 & BitwiseRound.this.state.lane83;
BitwiseRound.this.state.lane130 = BitwiseRound.this.state.lane26 ^ BitwiseRound.this.state.lane134;
BitwiseRound.this.state.lane116 = BitwiseRound.this.state.lane4 | BitwiseRound.this.state.lane130;
BitwiseRound.this.state.lane94 = BitwiseRound.this.state.lane130 & ~ BitwiseRound.this.state.lane78;
BitwiseRound.this.state.lane94 = BitwiseRound.this.state.lane26 ^ BitwiseRound.this.state.lane94;
BitwiseRound.this.state.lane110 = BitwiseRound.this.state.lane130 ^ BitwiseRound.this.state.lane78;
BitwiseRound.this.state.lane123 = BitwiseRound.this.state.lane130 & ~ BitwiseRound.this.state.lane78;
// lane101 becomes lane76 ^ (lane54 | (lane134 & lane109)). Wherever lane54 is 1 it is NOT lane76.
BitwiseRound.this.state.lane101 = BitwiseRound.this.state.lane134 & BitwiseRound.this.state.lane109;
BitwiseRound.this.state.lane101 = BitwiseRound.this.state.lane54 | BitwiseRound.this.state.lane101;
BitwiseRound.this.state.lane101 = BitwiseRound.this.state.lane76 ^ BitwiseRound.this.state.lane101;
BitwiseRound.this.state.lane76 = BitwiseRound.this.state.lane26 & ~ BitwiseRound.this.state.lane134;
BitwiseRound.this.state.lane6 = BitwiseRound.this.state.lane76 & ~ BitwiseRound.this.state.lane78;
BitwiseRound.this.state.lane6 &= ~ BitwiseRound.this.state.lane4;
BitwiseRound.this.state.lane12 = BitwiseRound.this.state.lane76 ^ BitwiseRound.this.state.lane12;
BitwiseRound.this.state.lane12 = BitwiseRound.this.state.lane109 & ~ BitwiseRound.this.state.lane12;
BitwiseRound.this.state.lane121 = BitwiseRound.this.state.lane76 | BitwiseRound.this.state.lane134;
BitwiseRound.this.state.lane115 = BitwiseRound.this.state.lane121 ^ BitwiseRound.this.state.lane78;
BitwiseRound.this.state.lane6 = BitwiseRound.this.state.lane115 ^ BitwiseRound.this.state.lane6;
BitwiseRound.this.state.lane76 &= ~ BitwiseRound.this.state.lane4;
BitwiseRound.this.state.lane76 = BitwiseRound.this.state.lane70 ^ BitwiseRound.this.state.lane76;
BitwiseRound.this.state.lane76 = BitwiseRound.this.state.lane109 & BitwiseRound.this.state.lane76;
BitwiseRound.this.state.lane76 = BitwiseRound.this.state.lane6 ^ BitwiseRound.this.state.lane76;
// lane6 = lane134 & lane26, and lane6 ^ (lane6 & ~lane78) reduces it to lane26 & lane134 & lane78
// in lane115. lane70 and lane116 are each cleared wherever lane109 is 0. lane12 ends with lane110
// ^ (lane4 | lane6) XORed in.
BitwiseRound.this.state.lane6 = BitwiseRound.this.state.lane134 & BitwiseRound.this.state.lane26;
BitwiseRound.this.state.lane70 = BitwiseRound.this.state.lane6 & ~ BitwiseRound.this.state.lane4;
BitwiseRound.this.state.lane70 = BitwiseRound.this.state.lane94 ^ BitwiseRound.this.state.lane70;
BitwiseRound.this.state.lane70 = BitwiseRound.this.state.lane109 & ~ BitwiseRound.this.state.lane70;
BitwiseRound.this.state.lane115 = BitwiseRound.this.state.lane6 & ~ BitwiseRound.this.state.lane78;
BitwiseRound.this.state.lane115 = BitwiseRound.this.state.lane6 ^ BitwiseRound.this.state.lane115;
BitwiseRound.this.state.lane116 = BitwiseRound.this.state.lane115 ^ BitwiseRound.this.state.lane116;
BitwiseRound.this.state.lane116 = BitwiseRound.this.state.lane109 & ~ BitwiseRound.this.state.lane116;
BitwiseRound.this.state.lane115 &= ~ BitwiseRound.this.state.lane4;
BitwiseRound.this.state.lane115 = BitwiseRound.this.state.lane126 ^ BitwiseRound.this.state.lane115;
BitwiseRound.this.state.lane70 = BitwiseRound.this.state.lane115 ^ BitwiseRound.this.state.lane70;
BitwiseRound.this.state.lane6 = BitwiseRound.this.state.lane4 | BitwiseRound.this.state.lane6;
BitwiseRound.this.state.lane6 = BitwiseRound.this.state.lane110 ^ BitwiseRound.this.state.lane6;
BitwiseRound.this.state.lane12 = BitwiseRound.this.state.lane6 ^ BitwiseRound.this.state.lane12;
BitwiseRound.this.state.lane6 = BitwiseRound.this.state.lane16 ^ BitwiseRound.this.state.lane134;
BitwiseRound.this.state.lane110 = BitwiseRound.this.state.lane134 & ~ BitwiseRound.this.state.lane83;
BitwiseRound.this.state.lane110 = BitwiseRound.this.state.lane65 ^ BitwiseRound.this.state.lane110;
BitwiseRound.this.state.lane115 = BitwiseRound.this.state.lane134 & BitwiseRound.this.state.lane65;
BitwiseRound.this.state.lane73 = BitwiseRound.this.state.lane115 ^ BitwiseRound.this.state.lane73;
BitwiseRound.this.state.lane115 = BitwiseRound.this.state.lane134 & ~ BitwiseRound.this.state.lane78;
BitwiseRound.this.state.lane11 = BitwiseRound.this.state.lane134 ^ BitwiseRound.this.state.lane11;
BitwiseRound.this.state.lane126 = BitwiseRound.this.state.lane4 & ~ BitwiseRound.this.state.lane11;
BitwiseRound.this.state.lane126 = BitwiseRound.this.state.lane94 ^ BitwiseRound.this.state.lane126;
BitwiseRound.this.state.lane116 = BitwiseRound.this.state.lane126 ^ BitwiseRound.this.state.lane116;
BitwiseRound.this.state.lane126 = BitwiseRound.this.state.lane134 & ~ BitwiseRound.this.state.lane16;
BitwiseRound.this.state.lane126 = BitwiseRound.this.state.lane16 ^ BitwiseRound.this.state.lane126;
BitwiseRound.this.state.lane92 = BitwiseRound.this.state.lane134 & ~ BitwiseRound.this.state.lane92;
BitwiseRound.this.state.lane92 = BitwiseRound.this.state.lane83 ^ BitwiseRound.this.state.lane92;
// lane94 = lane134 & ~lane26, so lane134 & ~lane94 equals lane134 & lane26. lane103 becomes lane11
// ^ ((lane130 ^ (lane78 | lane120)) & ~lane4), and lane77 takes it. lane123 and lane115 each take
// lane120 by XOR.
BitwiseRound.this.state.lane94 = BitwiseRound.this.state.lane134 & ~ BitwiseRound.this.state.lane26;
BitwiseRound.this.state.lane120 = BitwiseRound.this.state.lane134 & ~ BitwiseRound.this.state.lane94;
BitwiseRound.this.state.lane103 = BitwiseRound.this.state.lane78 | BitwiseRound.this.state.lane120;
BitwiseRound.this.state.lane103 = BitwiseRound.this.state.lane130 ^ BitwiseRound.this.state.lane103;
BitwiseRound.this.state.lane103 &= ~ BitwiseRound.this.state.lane4;
BitwiseRound.this.state.lane103 = BitwiseRound.this.state.lane11 ^ BitwiseRound.this.state.lane103;
BitwiseRound.this.state.lane77 = BitwiseRound.this.state.lane103 ^ BitwiseRound.this.state.lane77;
BitwiseRound.this.state.lane123 = BitwiseRound.this.state.lane120 ^ BitwiseRound.this.state.lane123;
BitwiseRound.this.state.lane115 = BitwiseRound.this.state.lane120 ^ BitwiseRound.this.state.lane115;
// lane94 ^ (lane94 & ~lane78) equals lane94 & lane78, so lane103 becomes lane109 & ~(lane134 &
// ~lane26 & lane78). lane94 ^ (lane78 | lane94) equals lane78 & ~lane94, which lane11 removes from
// lane4 before taking lane130. lane103 then takes lane11.
BitwiseRound.this.state.lane120 = BitwiseRound.this.state.lane94 & ~ BitwiseRound.this.state.lane78;
BitwiseRound.this.state.lane120 = BitwiseRound.this.state.lane94 ^ BitwiseRound.this.state.lane120;
BitwiseRound.this.state.lane103 = BitwiseRound.this.state.lane109 & ~ BitwiseRound.this.state.lane120;
BitwiseRound.this.state.lane11 = BitwiseRound.this.state.lane78 | BitwiseRound.this.state.lane94;
BitwiseRound.this.state.lane11 = BitwiseRound.this.state.lane94 ^ BitwiseRound.this.state.lane11;
BitwiseRound.this.state.lane11 = BitwiseRound.this.state.lane4 & ~ BitwiseRound.this.state.lane11;
BitwiseRound.this.state.lane11 = BitwiseRound.this.state.lane130 ^ BitwiseRound.this.state.lane11;
BitwiseRound.this.state.lane103 = BitwiseRound.this.state.lane11 ^ BitwiseRound.this.state.lane103;
BitwiseRound.this.state.lane11 = BitwiseRound.this.state.lane4 | BitwiseRound.this.state.lane94;
BitwiseRound.this.state.lane11 = BitwiseRound.this.state.lane115 ^ BitwiseRound.this.state.lane11;
BitwiseRound.this.state.lane11 = BitwiseRound.this.state.lane109 & BitwiseRound.this.state.lane11;
BitwiseRound.this.state.lane11 = BitwiseRound.this.state.lane120 ^ BitwiseRound.this.state.lane11;
BitwiseRound.this.state.lane94 = BitwiseRound.this.state.lane78 | BitwiseRound.this.state.lane94;
BitwiseRound.this.state.lane94 = BitwiseRound.this.state.lane121 ^ BitwiseRound.this.state.lane94;
BitwiseRound.this.state.lane94 = BitwiseRound.this.state.lane4 | BitwiseRound.this.state.lane94;
BitwiseRound.this.state.lane94 = BitwiseRound.this.state.lane123 ^ BitwiseRound.this.state.lane94;
BitwiseRound.this.state.lane94 ^= BitwiseRound.this.state.lane109;
BitwiseRound.this.state.lane123 = BitwiseRound.this.state.lane134 & ~ BitwiseRound.this.state.lane108;
BitwiseRound.this.state.lane123 = BitwiseRound.this.state.lane106 ^ BitwiseRound.this.state.lane123;
BitwiseRound.this.state.lane121 = BitwiseRound.this.state.lane54 | BitwiseRound.this.state.lane123;
BitwiseRound.this.state.lane121 = BitwiseRound.this.state.lane92 ^ BitwiseRound.this.state.lane121;
BitwiseRound.this.state.lane123 = BitwiseRound.this.state.lane54 | BitwiseRound.this.state.lane123;
BitwiseRound.this.state.lane123 = BitwiseRound.this.state.lane108 ^ BitwiseRound.this.state.lane123;
// lane92 and lane106 each become partner ^ (lane54 | (x ^ (lane134 & ~y))), with lane110 and
// lane128 as partners. Where lane54 is 1 the OR is 1 and the partner is inverted.
BitwiseRound.this.state.lane92 = BitwiseRound.this.state.lane134 & ~ BitwiseRound.this.state.lane109;
BitwiseRound.this.state.lane92 = BitwiseRound.this.state.lane83 ^ BitwiseRound.this.state.lane92;
BitwiseRound.this.state.lane92 = BitwiseRound.this.state.lane54 | BitwiseRound.this.state.lane92;
BitwiseRound.this.state.lane92 = BitwiseRound.this.state.lane110 ^ BitwiseRound.this.state.lane92;
BitwiseRound.this.state.lane106 = BitwiseRound.this.state.lane134 & ~ BitwiseRound.this.state.lane106;
BitwiseRound.this.state.lane106 = BitwiseRound.this.state.lane16 ^ BitwiseRound.this.state.lane106;
BitwiseRound.this.state.lane106 = BitwiseRound.this.state.lane54 | BitwiseRound.this.state.lane106;
BitwiseRound.this.state.lane106 = BitwiseRound.this.state.lane128 ^ BitwiseRound.this.state.lane106;
// lane109 ^ (lane134 & ~lane109) equals lane109 | lane134. lane16 becomes lane134 ^ (that &
// ~lane54), and lane128 becomes lane54 | that. lane108 becomes lane109 ^ (lane134 & lane108) and
// is XORed into lane128. lane110 = lane6 ^ (lane54 | lane108).
BitwiseRound.this.state.lane128 = BitwiseRound.this.state.lane134 & ~ BitwiseRound.this.state.lane109;
BitwiseRound.this.state.lane128 = BitwiseRound.this.state.lane109 ^ BitwiseRound.this.state.lane128;
BitwiseRound.this.state.lane16 = BitwiseRound.this.state.lane128 & ~ BitwiseRound.this.state.lane54;
BitwiseRound.this.state.lane16 = BitwiseRound.this.state.lane134 ^ BitwiseRound.this.state.lane16;
BitwiseRound.this.state.lane128 = BitwiseRound.this.state.lane54 | BitwiseRound.this.state.lane128;
BitwiseRound.this.state.lane108 = BitwiseRound.this.state.lane134 & BitwiseRound.this.state.lane108;
BitwiseRound.this.state.lane108 = BitwiseRound.this.state.lane109 ^ BitwiseRound.this.state.lane108;
BitwiseRound.this.state.lane128 = BitwiseRound.this.state.lane108 ^ BitwiseRound.this.state.lane128;
BitwiseRound.this.state.lane110 = BitwiseRound.this.state.lane54 | BitwiseRound.this.state.lane108;
BitwiseRound.this.state.lane110 = BitwiseRound.this.state.lane6 ^ BitwiseRound.this.state.lane110;
// lane83 = lane126 ^ (lane54 | (lane134 & ~lane109)). Here lane54 acts as an AND instead: lane65
// becomes lane6 ^ (lane54 & (lane93 ^ (lane134 & lane65))). Where lane54 is 0, lane65 is just
// lane6.
BitwiseRound.this.state.lane83 = BitwiseRound.this.state.lane134 & ~ BitwiseRound.this.state.lane109;
BitwiseRound.this.state.lane83 = BitwiseRound.this.state.lane54 | BitwiseRound.this.state.lane83;
BitwiseRound.this.state.lane83 = BitwiseRound.this.state.lane126 ^ BitwiseRound.this.state.lane83;
BitwiseRound.this.state.lane65 = BitwiseRound.this.state.lane134 & BitwiseRound.this.state.lane65;
BitwiseRound.this.state.lane65 = BitwiseRound.this.state.lane93 ^ BitwiseRound.this.state.lane65;
BitwiseRound.this.state.lane65 = BitwiseRound.this.state.lane54 & BitwiseRound.this.state.lane65;
BitwiseRound.this.state.lane65 = BitwiseRound.this.state.lane6 ^ BitwiseRound.this.state.lane65;
// lane135 becomes lane129 ^ (lane127 & (lane124 ^ (lane38 | (lane133 ^ lane135)))). Where lane127
// is 0 it is just lane129. lane136 takes it.
BitwiseRound.this.state.lane135 = BitwiseRound.this.state.lane133 ^ BitwiseRound.this.state.lane135;
BitwiseRound.this.state.lane135 = BitwiseRound.this.state.lane38 | BitwiseRound.this.state.lane135;
BitwiseRound.this.state.lane135 = BitwiseRound.this.state.lane124 ^ BitwiseRound.this.state.lane135;
BitwiseRound.this.state.lane135 &= BitwiseRound.this.state.lane127;
BitwiseRound.this.state.lane135 = BitwiseRound.this.state.lane129 ^ BitwiseRound.this.state.lane135;
BitwiseRound.this.state.lane136 = BitwiseRound.this.state.lane135 ^ BitwiseRound.this.state.lane136;
// lane136 is split against lane58, lane113 and lane57. lane129 ^ (lane129 & ~lane113) equals
// lane129 & lane113, so lane124 is lane58 & ~lane136 & lane113 & ~lane57. lane133 and lane129 both
// end as (lane135 ^ (lane129 & ~lane113)) & ~lane57.
BitwiseRound.this.state.lane135 = BitwiseRound.this.state.lane136 & ~ BitwiseRound.this.state.lane58;
BitwiseRound.this.state.lane129 = BitwiseRound.this.state.lane58 & ~ BitwiseRound.this.state.lane136;
BitwiseRound.this.state.lane124 = BitwiseRound.this.state.lane129 & ~ BitwiseRound.this.state.lane113;
BitwiseRound.this.state.lane124 = BitwiseRound.this.state.lane129 ^ BitwiseRound.this.state.lane124;
BitwiseRound.this.state.lane124 &= ~ BitwiseRound.this.state.lane57;
BitwiseRound.this.state.lane129 &= ~ BitwiseRound.this.state.lane113;
BitwiseRound.this.state.lane129 = BitwiseRound.this.state.lane135 ^ BitwiseRound.this.state.lane129;
BitwiseRound.this.state.lane133 = BitwiseRound.this.state.lane129 & ~ BitwiseRound.this.state.lane57;
BitwiseRound.this.state.lane129 &= ~ BitwiseRound.this.state.lane57;
// lane6 = lane136 ^ lane58 and lane120 = lane136 & lane58. lane115 = lane58 & ~lane120 equals
// lane58 & ~lane136. lane102 (lane113 | lane57) takes it by XOR. lane130 becomes lane57 ^ lane135
// ^ (lane113 | lane115).
BitwiseRound.this.state.lane6 = BitwiseRound.this.state.lane136 ^ BitwiseRound.this.state.lane58;
BitwiseRound.this.state.lane126 = BitwiseRound.this.state.lane6 & ~ BitwiseRound.this.state.lane113;
BitwiseRound.this.state.lane120 = BitwiseRound.this.state.lane136 & BitwiseRound.this.state.lane58;
BitwiseRound.this.state.lane115 = BitwiseRound.this.state.lane58 & ~ BitwiseRound.this.state.lane120;
BitwiseRound.this.state.lane102 = BitwiseRound.this.state.lane115 ^ BitwiseRound.this.state.lane102;
BitwiseRound.this.state.lane130 = BitwiseRound.this.state.lane113 | BitwiseRound.this.state.lane115;
BitwiseRound.this.state.lane130 = BitwiseRound.this.state.lane135 ^ BitwiseRound.this.state.lane130;
BitwiseRound.this.state.lane130 ^= BitwiseRound.this.state.lane57;
// lane96 (lane113 | lane58) takes lane115; with lane113 = 0 and lane58 = 1 this gives 1 ^ NOT
// lane136 = lane136. lane118 keeps lane96's bits where lane57 is 0, and lane129 takes lane96.
// lane95 takes lane120 and goes into lane107. lane122 = lane115 ^ (lane120 & ~lane113 & ~lane57).
BitwiseRound.this.state.lane96 = BitwiseRound.this.state.lane115 ^ BitwiseRound.this.state.lane96;
BitwiseRound.this.state.lane118 = BitwiseRound.this.state.lane96 & ~ BitwiseRound.this.state.lane57;
BitwiseRound.this.state.lane129 = BitwiseRound.this.state.lane96 ^ BitwiseRound.this.state.lane129;
BitwiseRound.this.state.lane95 = BitwiseRound.this.state.lane120 ^ BitwiseRound.this.state.lane95;
BitwiseRound.this.state.lane107 = BitwiseRound.this.state.lane95 ^ BitwiseRound.this.state.lane107;
BitwiseRound.this.state.lane122 = BitwiseRound.this.state.lane120 & ~ BitwiseRound.this.state.lane113;
BitwiseRound.this.state.lane122 &= ~ BitwiseRound.this.state.lane57;
BitwiseRound.this.state.lane122 = BitwiseRound.this.state.lane115 ^ BitwiseRound.this.state.lane122;
BitwiseRound.this.state.lane115 = BitwiseRound.this.state.lane113 | BitwiseRound.this.state.lane120;
// lane15 = lane58 | lane136 and lane71 = lane15 & ~lane113. (lane113 | lane15) ^ lane15 equals
// lane113 & ~lane15, so lane64 = lane57 ^ (lane113 & ~lane15). lane21 (lane58 | lane57) takes
// lane135 ^ (lane113 | lane15).
BitwiseRound.this.state.lane15 = BitwiseRound.this.state.lane58 | BitwiseRound.this.state.lane136;
BitwiseRound.this.state.lane71 = BitwiseRound.this.state.lane15 & ~ BitwiseRound.this.state.lane113;
BitwiseRound.this.state.lane64 = BitwiseRound.this.state.lane113 | BitwiseRound.this.state.lane15;
BitwiseRound.this.state.lane64 = BitwiseRound.this.state.lane15 ^ BitwiseRound.this.state.lane64;
BitwiseRound.this.state.lane64 ^= BitwiseRound.this.state.lane57;
BitwiseRound.this.state.lane59 = BitwiseRound.this.state.lane113 | BitwiseRound.this.state.lane15;
BitwiseRound.this.state.lane59 = BitwiseRound.this.state.lane135 ^ BitwiseRound.this.state.lane59;
BitwiseRound.this.state.lane21 = BitwiseRound.this.state.lane59 ^ BitwiseRound.this.state.lane21;
BitwiseRound.this.state.lane59 = BitwiseRound.this.state.lane15 & ~ BitwiseRound.this.state.lane113;
BitwiseRound.this.state.lane59 = BitwiseRound.this.state.lane120 ^ BitwiseRound.this.state.lane59;
BitwiseRound.this.state.lane59 &= ~ BitwiseRound.this.state.lane57;
BitwiseRound.this.state.lane135 = BitwiseRound.this.state.lane15 & ~ BitwiseRound.this.state.lane58;
BitwiseRound.this.state.lane133 = BitwiseRound.this.state.lane135 ^ BitwiseRound.this.state.lane133;
BitwiseRound.this.state.lane126 = BitwiseRound.this.state.lane135 ^ BitwiseRound.this.state.lane126;
BitwiseRound.this.state.lane111 = BitwiseRound.this.state.lane126 ^ BitwiseRound.this.state.lane111;
BitwiseRound.this.state.lane126 = BitwiseRound.this.state.lane57 & ~ BitwiseRound.this.state.lane126;
BitwiseRound.this.state.lane126 = BitwiseRound.this.state.lane96 ^ BitwiseRound.this.state.lane126;
BitwiseRound.this.state.lane96 = BitwiseRound.this.state.lane113 | BitwiseRound.this.state.lane135;
BitwiseRound.this.state.lane96 = BitwiseRound.this.state.lane120 ^ BitwiseRound.this.state.lane96;
BitwiseRound.this.state.lane118 = BitwiseRound.this.state.lane96 ^ BitwiseRound.this.state.lane118;
BitwiseRound.this.state.lane71 = BitwiseRound.this.state.lane135 ^ BitwiseRound.this.state.lane71;
BitwiseRound.this.state.lane71 = BitwiseRound.this.state.lane57 | BitwiseRound.this.state.lane71;
BitwiseRound.this.state.lane71 = BitwiseRound.this.state.lane95 ^ BitwiseRound.this.state.lane71;
BitwiseRound.this.state.lane15 = BitwiseRound.this.state.lane113 | BitwiseRound.this.state.lane15;
BitwiseRound.this.state.lane15 = BitwiseRound.this.state.lane6 ^ BitwiseRound.this.state.lane15;
BitwiseRound.this.state.lane59 = BitwiseRound.this.state.lane15 ^ BitwiseRound.this.state.lane59;
BitwiseRound.this.state.lane62 = BitwiseRound.this.state.lane137 & BitwiseRound.this.state.lane62;
BitwiseRound.this.state.lane62 = BitwiseRound.this.state.lane138 ^ BitwiseRound.this.state.lane62;
BitwiseRound.this.state.lane67 = BitwiseRound.this.state.lane62 | BitwiseRound.this.state.lane67;
BitwiseRound.this.state.lane67 = BitwiseRound.this.state.lane68 ^ BitwiseRound.this.state.lane67;
BitwiseRound.this.state.lane139 = BitwiseRound.this.state.lane67 ^ BitwiseRound.this.state.lane139;
// lane67 = lane31 & lane139, so lane31 & ~lane67 equals lane31 & ~lane139. lane68 becomes lane32 &
// (lane30 | that). lane28 (lane30 | lane31) becomes lane32 & ~(lane67 ^ lane28). lane27 takes it
// and is then forced to 1 wherever lane140 is 1.
BitwiseRound.this.state.lane67 = BitwiseRound.this.state.lane31 & BitwiseRound.this.state.lane139;
BitwiseRound.this.state.lane68 = BitwiseRound.this.state.lane31 & ~ BitwiseRound.this.state.lane67;
BitwiseRound.this.state.lane68 = BitwiseRound.this.state.lane30 | BitwiseRound.this.state.lane68;
BitwiseRound.this.state.lane68 = BitwiseRound.this.state.lane32 & BitwiseRound.this.state.lane68;
BitwiseRound.this.state.lane28 = BitwiseRound.this.state.lane67 ^ BitwiseRound.this.state.lane28;
BitwiseRound.this.state.lane28 = BitwiseRound.this.state.lane32 & ~ BitwiseRound.this.state.lane28;
BitwiseRound.this.state.lane27 = BitwiseRound.this.state.lane28 ^ BitwiseRound.this.state.lane27;
BitwiseRound.this.state.lane27 = BitwiseRound.this.state.lane140 | BitwiseRound.this.state.lane27;
BitwiseRound.this.state.lane28 = BitwiseRound.this.state.lane67 & ~ BitwiseRound.this.state.lane30;
BitwiseRound.this.state.lane28 = BitwiseRound.this.state.lane67 ^ BitwiseRound.this.state.lane28;
BitwiseRound.this.state.lane67 = BitwiseRound.this.state.lane32 & BitwiseRound.this.state.lane28;
BitwiseRound.this.state.lane28 = BitwiseRound.this.state.lane32 & ~ BitwiseRound.this.state.lane28;
// lane62 = lane139 ^ lane31 and lane138 = lane30 | lane62. lane62 ^ (lane30 | lane62) equals
// lane30 & ~lane62, so lane137 is lane32 & ~(lane30 & ~lane62). lane15 = lane62 & lane30 is XORed
// into both lane67 and lane68.
BitwiseRound.this.state.lane62 = BitwiseRound.this.state.lane139 ^ BitwiseRound.this.state.lane31;
BitwiseRound.this.state.lane138 = BitwiseRound.this.state.lane30 | BitwiseRound.this.state.lane62;
BitwiseRound.this.state.lane137 = BitwiseRound.this.state.lane30 | BitwiseRound.this.state.lane62;
BitwiseRound.this.state.lane137 = BitwiseRound.this.state.lane62 ^ BitwiseRound.this.state.lane137;
BitwiseRound.this.state.lane137 = BitwiseRound.this.state.lane32 & ~ BitwiseRound.this.state.lane137;
BitwiseRound.this.state.lane15 = BitwiseRound.this.state.lane62 & ~ BitwiseRound.this.state.lane30;
BitwiseRound.this.state.lane15 = BitwiseRound.this.state.lane62 ^ BitwiseRound.this.state.lane15;
BitwiseRound.this.state.lane67 = BitwiseRound.this.state.lane15 ^ BitwiseRound.this.state.lane67;
BitwiseRound.this.state.lane68 = BitwiseRound.this.state.lane15 ^ BitwiseRound.this.state.lane68;
BitwiseRound.this.state.lane29 = BitwiseRound.this.state.lane62 ^ BitwiseRound.this.state.lane29;
BitwiseRound.this.state.lane137 = BitwiseRound.this.state.lane29 ^ BitwiseRound.this.state.lane137;
BitwiseRound.this.state.lane137 = BitwiseRound.this.state.lane33 | BitwiseRound.this.state.lane137;
BitwiseRound.this.state.lane137 = BitwiseRound.this.state.lane68 ^ BitwiseRound.this.state.lane137;
BitwiseRound.this.state.lane137 = BitwiseRound.this.state.lane140 | BitwiseRound.this.state.lane137;
BitwiseRound.this.state.lane68 = BitwiseRound.this.state.lane32 & BitwiseRound.this.state.lane29;
BitwiseRound.this.state.lane29 &= ~ BitwiseRound.this.state.lane32;
// lane62 becomes lane139 ^ (lane30 | lane62), and lane15 = lane30 ^ (lane139 & ~lane31) is XORed
// into lane29. lane6 becomes (lane62 ^ (lane32 & ~(lane30 | lane139))) & ~lane33.
BitwiseRound.this.state.lane62 = BitwiseRound.this.state.lane30 | BitwiseRound.this.state.lane62;
BitwiseRound.this.state.lane62 = BitwiseRound.this.state.lane139 ^ BitwiseRound.this.state.lane62;
BitwiseRound.this.state.lane15 = BitwiseRound.this.state.lane139 & ~ BitwiseRound.this.state.lane31;
BitwiseRound.this.state.lane15 ^= BitwiseRound.this.state.lane30;
BitwiseRound.this.state.lane29 = BitwiseRound.this.state.lane15 ^ BitwiseRound.this.state.lane29;
BitwiseRound.this.state.lane6 = BitwiseRound.this.state.lane30 | BitwiseRound.this.state.lane139;
BitwiseRound.this.state.lane6 = BitwiseRound.this.state.lane32 & ~ BitwiseRound.this.state.lane6;
BitwiseRound.this.state.lane6 = BitwiseRound.this.state.lane62 ^ BitwiseRound.this.state.lane6;
BitwiseRound.this.state.lane6 &= ~ BitwiseRound.this.state.lane33;
BitwiseRound.this.state.lane62 = BitwiseRound.this.state.lane139 | BitwiseRound.this.state.lane31;
BitwiseRound.this.state.lane95 = BitwiseRound.this.state.lane32 & BitwiseRound.this.state.lane62;
BitwiseRound.this.state.lane95 = BitwiseRound.this.state.lane15 ^ BitwiseRound.this.state.lane95;
BitwiseRound.this.state.lane6 = BitwiseRound.this.state.lane95 ^ BitwiseRound.this.state.lane6;
BitwiseRound.this.state.lane62 &= ~ BitwiseRound.this.state.lane31;
BitwiseRound.this.state.lane68 = BitwiseRound.this.state.lane62 ^ BitwiseRound.this.state.lane68;
BitwiseRound.this.state.lane68 = BitwiseRound.this.state.lane33 | BitwiseRound.this.state.lane68;
BitwiseRound.this.state.lane68 = BitwiseRound.this.state.lane67 ^ BitwiseRound.this.state.lane68;
BitwiseRound.this.state.lane68 = BitwiseRound.this.state.lane140 & BitwiseRound.this.state.lane68;
BitwiseRound.this.state.lane141 = BitwiseRound.this.state.lane139 | BitwiseRound.this.state.lane141;
BitwiseRound.this.state.lane141 = BitwiseRound.this.state.lane142 ^ BitwiseRound.this.state.lane141;
BitwiseRound.this.state.lane143 = BitwiseRound.this.state.lane141 ^ BitwiseRound.this.state.lane143;
BitwiseRound.this.state.lane141 = BitwiseRound.this.state.lane132 | BitwiseRound.this.state.lane143;
// Each of lane111, lane102, lane112, lane115, lane122, lane59, lane21 and lane107 becomes partner
// ^ (lane143 & X) or partner ^ (lane143 & ~X). Where lane143 is 0 only the partner remains. For
// example, at a bit with lane143 = 1 and old lane111 = 0, lane111 becomes NOT lane129.
BitwiseRound.this.state.lane111 = BitwiseRound.this.state.lane143 & ~ BitwiseRound.this.state.lane111;
BitwiseRound.this.state.lane111 = BitwiseRound.this.state.lane129 ^ BitwiseRound.this.state.lane111;
BitwiseRound.this.state.lane102 = BitwiseRound.this.state.lane143 & BitwiseRound.this.state.lane102;
BitwiseRound.this.state.lane102 = BitwiseRound.this.state.lane124 ^ BitwiseRound.this.state.lane102;
BitwiseRound.this.state.lane102 |= BitwiseRound.this.state.lane86;
BitwiseRound.this.state.lane124 = BitwiseRound.this.state.lane143 & ~ BitwiseRound.this.state.lane88;
BitwiseRound.this.state.lane129 = BitwiseRound.this.state.lane88 | BitwiseRound.this.state.lane124;
BitwiseRound.this.state.lane112 = BitwiseRound.this.state.lane143 & ~ BitwiseRound.this.state.lane112;
BitwiseRound.this.state.lane112 = BitwiseRound.this.state.lane118 ^ BitwiseRound.this.state.lane112;
BitwiseRound.this.state.lane115 = BitwiseRound.this.state.lane143 & ~ BitwiseRound.this.state.lane115;
BitwiseRound.this.state.lane115 = BitwiseRound.this.state.lane133 ^ BitwiseRound.this.state.lane115;
BitwiseRound.this.state.lane115 = BitwiseRound.this.state.lane86 | BitwiseRound.this.state.lane115;
BitwiseRound.this.state.lane133 = BitwiseRound.this.state.lane88 | BitwiseRound.this.state.lane143;
BitwiseRound.this.state.lane122 = BitwiseRound.this.state.lane143 & BitwiseRound.this.state.lane122;
BitwiseRound.this.state.lane122 = BitwiseRound.this.state.lane130 ^ BitwiseRound.this.state.lane122;
BitwiseRound.this.state.lane102 = BitwiseRound.this.state.lane122 ^ BitwiseRound.this.state.lane102;
BitwiseRound.this.state.lane41 = BitwiseRound.this.state.lane102 ^ BitwiseRound.this.state.lane41;
// lane59 becomes lane126 ^ (lane143 & ~lane59), and lane115 takes it along with lane31. lane59,
// lane126 and lane122 are then rebuilt as lane143 & lane88, lane88 & ~lane143 and lane88 &
// ~lane126 (that is, lane88 & lane143). lane102 = lane132 & ~lane126.
BitwiseRound.this.state.lane59 = BitwiseRound.this.state.lane143 & ~ BitwiseRound.this.state.lane59;
BitwiseRound.this.state.lane59 = BitwiseRound.this.state.lane126 ^ BitwiseRound.this.state.lane59;
BitwiseRound.this.state.lane115 = BitwiseRound.this.state.lane59 ^ BitwiseRound.this.state.lane115;
BitwiseRound.this.state.lane115 ^= BitwiseRound.this.state.lane31;
BitwiseRound.this.state.lane59 = BitwiseRound.this.state.lane143 & BitwiseRound.this.state.lane88;
BitwiseRound.this.state.lane126 = BitwiseRound.this.state.lane88 & ~ BitwiseRound.this.state.lane143;
BitwiseRound.this.state.lane102 = BitwiseRound.this.state.lane132 & ~ BitwiseRound.this.state.lane126;
BitwiseRound.this.state.lane122 = BitwiseRound.this.state.lane88 & ~ BitwiseRound.this.state.lane126;
BitwiseRound.this.state.lane21 = BitwiseRound.this.state.lane143 & BitwiseRound.this.state.lane21;
BitwiseRound.this.state.lane21 = BitwiseRound.this.state.lane64 ^ BitwiseRound.this.state.lane21;
BitwiseRound.this.state.lane21 = BitwiseRound.this.state.lane86 | BitwiseRound.this.state.lane21;
BitwiseRound.this.state.lane21 = BitwiseRound.this.state.lane112 ^ BitwiseRound.this.state.lane21;
BitwiseRound.this.state.lane105 = BitwiseRound.this.state.lane21 ^ BitwiseRound.this.state.lane105;
BitwiseRound.this.state.lane107 = BitwiseRound.this.state.lane143 & BitwiseRound.this.state.lane107;
BitwiseRound.this.state.lane107 = BitwiseRound.this.state.lane71 ^ BitwiseRound.this.state.lane107;
BitwiseRound.this.state.lane107 &= ~ BitwiseRound.this.state.lane86;
BitwiseRound.this.state.lane107 = BitwiseRound.this.state.lane111 ^ BitwiseRound.this.state.lane107;
BitwiseRound.this.state.lane80 = BitwiseRound.this.state.lane107 ^ BitwiseRound.this.state.lane80;
BitwiseRound.this.state.lane107 = BitwiseRound.this.state.lane143 ^ BitwiseRound.this.state.lane88;
BitwiseRound.this.state.lane144 = BitwiseRound.this.state.lane139 | BitwiseRound.this.state.lane144;
BitwiseRound.this.state.lane144 = BitwiseRound.this.state.lane145 ^ BitwiseRound.this.state.lane144;
BitwiseRound.this.state.lane146 = BitwiseRound.this.state.lane144 ^ BitwiseRound.this.state.lane146;
BitwiseRound.this.state.lane144 = BitwiseRound.this.state.lane139 & ~ BitwiseRound.this.state.lane30;
BitwiseRound.this.state.lane144 = BitwiseRound.this.state.lane31 ^ BitwiseRound.this.state.lane144;
BitwiseRound.this.state.lane28 = BitwiseRound.this.state.lane144 ^ BitwiseRound.this.state.lane28;
BitwiseRound.this.state.lane144 = BitwiseRound.this.state.lane30 | BitwiseRound.this.state.lane139;
BitwiseRound.this.state.lane144 = BitwiseRound.this.state.lane139 ^ BitwiseRound.this.state.lane144;
BitwiseRound.this.state.lane145 = BitwiseRound.this.state.lane32 & ~ BitwiseRound.this.state.lane144;
BitwiseRound.this.state.lane145 = BitwiseRound.this.state.lane138 ^ BitwiseRound.this.state.lane145;
BitwiseRound.this.state.lane145 = BitwiseRound.this.state.lane33 | BitwiseRound.this.state.lane145;
// lane149 takes lane148 ^ (lane139 | lane147). Like lane143, it then selects: each of lane101,
// lane73, lane108, lane83, lane128, lane16 and lane97 becomes partner ^ (lane149 & X). Where
// lane149 is 0 only the partner remains.
BitwiseRound.this.state.lane147 = BitwiseRound.this.state.lane139 | BitwiseRound.this.state.lane147;
BitwiseRound.this.state.lane147 = BitwiseRound.this.state.lane148 ^ BitwiseRound.this.state.lane147;
BitwiseRound.this.state.lane149 = BitwiseRound.this.state.lane147 ^ BitwiseRound.this.state.lane149;
BitwiseRound.this.state.lane101 = BitwiseRound.this.state.lane149 & BitwiseRound.this.state.lane101;
BitwiseRound.this.state.lane101 = BitwiseRound.this.state.lane123 ^ BitwiseRound.this.state.lane101;
// lane87 is used as an AND on lane101, an OR on lane73 and lane108, and an AND-NOT on lane83. So
// where lane87 is 1, lane73 and lane108 are 1 and lane83 is 0.
BitwiseRound.this.state.lane101 = BitwiseRound.this.state.lane87 & BitwiseRound.this.state.lane101;
BitwiseRound.this.state.lane73 = BitwiseRound.this.state.lane149 & BitwiseRound.this.state.lane73;
BitwiseRound.this.state.lane73 = BitwiseRound.this.state.lane106 ^ BitwiseRound.this.state.lane73;
BitwiseRound.this.state.lane73 |= BitwiseRound.this.state.lane87;
BitwiseRound.this.state.lane108 = BitwiseRound.this.state.lane149 & BitwiseRound.this.state.lane108;
BitwiseRound.this.state.lane108 = BitwiseRound.this.state.lane10 ^ BitwiseRound.this.state.lane108;
BitwiseRound.this.state.lane108 = BitwiseRound.this.state.lane87 | BitwiseRound.this.state.lane108;
BitwiseRound.this.state.lane83 = BitwiseRound.this.state.lane149 & BitwiseRound.this.state.lane83;
BitwiseRound.this.state.lane83 = BitwiseRound.this.state.lane121 ^ BitwiseRound.this.state.lane83;
BitwiseRound.this.state.lane83 &= ~ BitwiseRound.this.state.lane87;
BitwiseRound.this.state.lane128 = BitwiseRound.this.state.lane149 & BitwiseRound.this.state.lane128;
BitwiseRound.this.state.lane128 = BitwiseRound.this.state.lane92 ^ BitwiseRound.this.state.lane128;
BitwiseRound.this.state.lane108 = BitwiseRound.this.state.lane128 ^ BitwiseRound.this.state.lane108;
BitwiseRound.this.state.lane39 = BitwiseRound.this.state.lane108 ^ BitwiseRound.this.state.lane39;
// lane16 becomes lane110 ^ (lane149 & ~lane16), and it reaches lane127 through lane73. lane80 ^
// (lane80 & ~lane127) equals lane80 & lane127, so lanes 73, 110, 108 and 128 hold the AND, OR, XOR
// and lane80-only products of the new lane127 and lane80.
BitwiseRound.this.state.lane16 = BitwiseRound.this.state.lane149 & ~ BitwiseRound.this.state.lane16;
BitwiseRound.this.state.lane16 = BitwiseRound.this.state.lane110 ^ BitwiseRound.this.state.lane16;
BitwiseRound.this.state.lane73 = BitwiseRound.this.state.lane16 ^ BitwiseRound.this.state.lane73;
BitwiseRound.this.state.lane127 = BitwiseRound.this.state.lane73 ^ BitwiseRound.this.state.lane127;
BitwiseRound.this.state.lane73 = BitwiseRound.this.state.lane80 & ~ BitwiseRound.this.state.lane127;
BitwiseRound.this.state.lane73 = BitwiseRound.this.state.lane80 ^ BitwiseRound.this.state.lane73;
BitwiseRound.this.state.lane110 = BitwiseRound.this.state.lane127 | BitwiseRound.this.state.lane80;
BitwiseRound.this.state.lane108 = BitwiseRound.this.state.lane80 ^ BitwiseRound.this.state.lane127;
BitwiseRound.this.state.lane128 = BitwiseRound.this.state.lane80 & ~ BitwiseRound.this.state.lane127;
BitwiseRound.this.state.lane101 = BitwiseRound.this.state.lane16 ^ BitwiseRound.this.state.lane101;
BitwiseRound.this.state.lane100 = BitwiseRound.this.state.lane101 ^ BitwiseRound.this.state.lane100;
BitwiseRound.this.state.lane97 = BitwiseRound.this.state.lane149 & BitwiseRound.this.state.lane97;
BitwiseRound.this.state.lane97 = BitwiseRound.this.state.lane65 ^ BitwiseRound.this.state.lane97;
BitwiseRound.this.state.lane83 = BitwiseRound.this.state.lane97 ^ BitwiseRound.this.state.lane83;
BitwiseRound.this.state.lane82 = BitwiseRound.this.state.lane83 ^ BitwiseRound.this.state.lane82;
BitwiseRound.this.state.lane83 = BitwiseRound.this.state.lane80 | BitwiseRound.this.state.lane82;
BitwiseRound.this.state.lane97 = BitwiseRound.this.state.lane80 & ~ BitwiseRound.this.state.lane82;
BitwiseRound.this.state.lane150 &= ~ BitwiseRound.this.state.lane139;
BitwiseRound.this.state.lane150 = BitwiseRound.this.state.lane151 ^ BitwiseRound.this.state.lane150;
BitwiseRound.this.state.lane152 = BitwiseRound.this.state.lane150 ^ BitwiseRound.this.state.lane152;
BitwiseRound.this.state.lane150 = BitwiseRound.this.state.lane131 & BitwiseRound.this.state.lane152;
BitwiseRound.this.state.lane151 = BitwiseRound.this.state.lane19 ^ BitwiseRound.this.state.lane152;
BitwiseRound.this.state.lane65 = BitwiseRound.this.state.lane131 & BitwiseRound.this.state.lane151;
BitwiseRound.this.state.lane101 = BitwiseRound.this.state.lane19 & ~ BitwiseRound.this.state.lane152;
BitwiseRound.this.state.lane16 = BitwiseRound.this.state.lane152 | BitwiseRound.this.state.lane101;
BitwiseRound.this.state.lane92 = BitwiseRound.this.state.lane19 | BitwiseRound.this.state.lane152;
BitwiseRound.this.state.lane121 = BitwiseRound.this.state.lane152 & ~ BitwiseRound.this.state.lane19;
BitwiseRound.this.state.lane10 = BitwiseRound.this.state.lane152 & ~ BitwiseRound.this.state.lane121;
BitwiseRound.this.state.lane106 = BitwiseRound.this.state.lane23 & ~ BitwiseRound.this.state.lane121;
BitwiseRound.this.state.lane123 = BitwiseRound.this.state.lane139 & ~ BitwiseRound.this.state.lane30;
BitwiseRound.this.state.lane147 = BitwiseRound.this.state.lane123 & ~ BitwiseRound.this.state.lane32;
BitwiseRound.this.state.lane147 = BitwiseRound.this.state.lane33 | BitwiseRound.this.state.lane147;
BitwiseRound.this.state.lane147 = BitwiseRound.this.state.lane29 ^ BitwiseRound.this.state.lane147;
BitwiseRound.this.state.lane27 = BitwiseRound.this.state.lane147 ^ BitwiseRound.this.state.lane27;
BitwiseRound.this.state.lane153 = BitwiseRound.this.state.lane27 ^ BitwiseRound.this.state.lane153;
BitwiseRound.this.state.lane11 = BitwiseRound.this.state.lane153 & ~ BitwiseRound.this.state.lane11;
BitwiseRound.this.state.lane11 = BitwiseRound.this.state.lane103 ^ BitwiseRound.this.state.lane11;
BitwiseRound.this.state.lane98 = BitwiseRound.this.state.lane11 ^ BitwiseRound.this.state.lane98;
BitwiseRound.this.state.lane11 = BitwiseRound.this.state.lane98 & ~ BitwiseRound.this.state.lane105;
BitwiseRound.this.state.lane103 = BitwiseRound.this.state.lane100 | BitwiseRound.this.state.lane98;
BitwiseRound.this.state.lane27 = BitwiseRound.this.state.lane98 & BitwiseRound.this.state.lane105;
BitwiseRound.this.state.lane76 = BitwiseRound.this.state.lane153 & ~ BitwiseRound.this.state.lane76;
BitwiseRound.this.state.lane76 = BitwiseRound.this.state.lane77 ^ BitwiseRound.this.state.lane76;
BitwiseRound.this.state.lane76 ^= BitwiseRound.this.state.lane139;
BitwiseRound.this.state.lane77 = BitwiseRound.this.state.lane76 & BitwiseRound.this.state.lane115;
BitwiseRound.this.state.lane116 = BitwiseRound.this.state.lane153 & ~ BitwiseRound.this.state.lane116;
BitwiseRound.this.state.lane116 = BitwiseRound.this.state.lane94 ^ BitwiseRound.this.state.lane116;
BitwiseRound.this.state.lane72 = BitwiseRound.this.state.lane116 ^ BitwiseRound.this.state.lane72;
BitwiseRound.this.state.lane116 = BitwiseRound.this.state.lane72 & ~ BitwiseRound.this.state.lane80;
BitwiseRound.this.state.lane94 = BitwiseRound.this.state.lane80 | BitwiseRound.this.state.lane72;
// lane70 becomes lane12 ^ (lane153 & lane70) and is XORed into lane117. lane70 and lane12 then
// take lane117 & ~lane127 and lane127 | lane117. Neither is read again in permute.
BitwiseRound.this.state.lane70 = BitwiseRound.this.state.lane153 & BitwiseRound.this.state.lane70;
BitwiseRound.this.state.lane70 = BitwiseRound.this.state.lane12 ^ BitwiseRound.this.state.lane70;
BitwiseRound.this.state.lane117 = BitwiseRound.this.state.lane70 ^ BitwiseRound.this.state.lane117;
BitwiseRound.this.state.lane70 = BitwiseRound.this.state.lane117 & ~ BitwiseRound.this.state.lane127;
BitwiseRound.this.state.lane12 = BitwiseRound.this.state.lane127 | BitwiseRound.this.state.lane117;
BitwiseRound.this.state.lane123 = BitwiseRound.this.state.lane32 & BitwiseRound.this.state.lane123;
BitwiseRound.this.state.lane123 = BitwiseRound.this.state.lane144 ^ BitwiseRound.this.state.lane123;
BitwiseRound.this.state.lane123 = BitwiseRound.this.state.lane33 | BitwiseRound.this.state.lane123;
BitwiseRound.this.state.lane123 = BitwiseRound.this.state.lane28 ^ BitwiseRound.this.state.lane123;
BitwiseRound.this.state.lane68 = BitwiseRound.this.state.lane123 ^ BitwiseRound.this.state.lane68;
BitwiseRound.this.state.lane25 = BitwiseRound.this.state.lane68 ^ BitwiseRound.this.state.lane25;
// lane68 = lane131 & lane25 & ~lane92, where lane92 is lane19 | lane152. lane92 then takes lane25
// by XOR, and lane68 takes lane92. lane144 becomes lane131 & (lane152 ^ (lane25 & lane19)), which
// is 0 wherever lane131 is 0.
BitwiseRound.this.state.lane68 = BitwiseRound.this.state.lane25 & ~ BitwiseRound.this.state.lane92;
BitwiseRound.this.state.lane68 = BitwiseRound.this.state.lane131 & BitwiseRound.this.state.lane68;
BitwiseRound.this.state.lane28 = BitwiseRound.this.state.lane25 & ~ BitwiseRound.this.state.lane152;
BitwiseRound.this.state.lane28 = BitwiseRound.this.state.lane131 | BitwiseRound.this.state.lane28;
BitwiseRound.this.state.lane92 ^= BitwiseRound.this.state.lane25;
BitwiseRound.this.state.lane68 = BitwiseRound.this.state.lane92 ^ BitwiseRound.this.state.lane68;
BitwiseRound.this.state.lane144 = BitwiseRound.this.state.lane25 & BitwiseRound.this.state.lane19;
BitwiseRound.this.state.lane144 = BitwiseRound.this.state.lane152 ^ BitwiseRound.this.state.lane144;
BitwiseRound.this.state.lane144 = BitwiseRound.this.state.lane131 & BitwiseRound.this.state.lane144;
// lane147 becomes (lane19 & ~lane152) ^ (lane25 & ~(lane152 & ~lane19)), and lane29 = lane10 ^
// (lane131 & lane147). lane148 = lane19 ^ (lane25 & lane16) goes into lane150, which is then
// cleared wherever lane23 is 0.
BitwiseRound.this.state.lane147 = BitwiseRound.this.state.lane25 & ~ BitwiseRound.this.state.lane121;
BitwiseRound.this.state.lane147 = BitwiseRound.this.state.lane101 ^ BitwiseRound.this.state.lane147;
BitwiseRound.this.state.lane29 = BitwiseRound.this.state.lane131 & BitwiseRound.this.state.lane147;
BitwiseRound.this.state.lane29 = BitwiseRound.this.state.lane10 ^ BitwiseRound.this.state.lane29;
BitwiseRound.this.state.lane148 = BitwiseRound.this.state.lane25 & BitwiseRound.this.state.lane16;
BitwiseRound.this.state.lane148 = BitwiseRound.this.state.lane19 ^ BitwiseRound.this.state.lane148;
BitwiseRound.this.state.lane150 = BitwiseRound.this.state.lane148 ^ BitwiseRound.this.state.lane150;
BitwiseRound.this.state.lane150 = BitwiseRound.this.state.lane23 & BitwiseRound.this.state.lane150;
// lane138 and the next lane148 both become lane26 | lane78 | lane25. XORing lane25 into that
// leaves (lane26 | lane78) & ~lane25 in lane148.
BitwiseRound.this.state.lane148 = BitwiseRound.this.state.lane78 | BitwiseRound.this.state.lane25;
BitwiseRound.this.state.lane138 = BitwiseRound.this.state.lane26 | BitwiseRound.this.state.lane148;
BitwiseRound.this.state.lane148 = BitwiseRound.this.state.lane26 | BitwiseRound.this.state.lane148;
BitwiseRound.this.state.lane148 = BitwiseRound.this.state.lane25 ^ BitwiseRound.this.state.lane148;
BitwiseRound.this.state.lane111 = BitwiseRound.this.state.lane25 & ~ BitwiseRound.this.state.lane19;
BitwiseRound.this.state.lane111 = BitwiseRound.this.state.lane151 ^ BitwiseRound.this.state.lane111;
BitwiseRound.this.state.lane71 = BitwiseRound.this.state.lane131 & BitwiseRound.this.state.lane111;
BitwiseRound.this.state.lane111 &= ~ BitwiseRound.this.state.lane131;
BitwiseRound.this.state.lane21 = BitwiseRound.this.state.lane25 & ~ BitwiseRound.this.state.lane10;
BitwiseRound.this.state.lane21 = BitwiseRound.this.state.lane152 ^ BitwiseRound.this.state.lane21;
BitwiseRound.this.state.lane112 = BitwiseRound.this.state.lane25 & BitwiseRound.this.state.lane78;
BitwiseRound.this.state.lane64 = BitwiseRound.this.state.lane112 & ~ BitwiseRound.this.state.lane19;
BitwiseRound.this.state.lane64 = BitwiseRound.this.state.lane1 ^ BitwiseRound.this.state.lane64;
BitwiseRound.this.state.lane64 &= ~ BitwiseRound.this.state.lane52;
BitwiseRound.this.state.lane130 = BitwiseRound.this.state.lane112 & ~ BitwiseRound.this.state.lane26;
BitwiseRound.this.state.lane118 = BitwiseRound.this.state.lane112 ^ BitwiseRound.this.state.lane26;
BitwiseRound.this.state.lane118 |= BitwiseRound.this.state.lane19;
BitwiseRound.this.state.lane118 = BitwiseRound.this.state.lane112 ^ BitwiseRound.this.state.lane118;
BitwiseRound.this.state.lane118 = BitwiseRound.this.state.lane52 | BitwiseRound.this.state.lane118;
// lane121 ^ (lane25 & ~lane121) equals lane121 | lane25, so lane142 becomes lane147 ^ ((lane121 |
// lane25) & ~lane131). lane106 takes it.
BitwiseRound.this.state.lane142 = BitwiseRound.this.state.lane25 & ~ BitwiseRound.this.state.lane121;
BitwiseRound.this.state.lane142 = BitwiseRound.this.state.lane121 ^ BitwiseRound.this.state.lane142;
BitwiseRound.this.state.lane142 &= ~ BitwiseRound.this.state.lane131;
BitwiseRound.this.state.lane142 = BitwiseRound.this.state.lane147 ^ BitwiseRound.this.state.lane142;
BitwiseRound.this.state.lane106 = BitwiseRound.this.state.lane142 ^ BitwiseRound.this.state.lane106;
BitwiseRound.this.state.lane142 = BitwiseRound.this.state.lane78 ^ BitwiseRound.this.state.lane25;
BitwiseRound.this.state.lane138 = BitwiseRound.this.state.lane142 ^ BitwiseRound.this.state.lane138;
BitwiseRound.this.state.lane147 = BitwiseRound.this.state.lane19 & BitwiseRound.this.state.lane138;
BitwiseRound.this.state.lane147 = BitwiseRound.this.state.lane52 | BitwiseRound.this.state.lane147;
BitwiseRound.this.state.lane138 = BitwiseRound.this.state.lane19 & ~ BitwiseRound.this.state.lane138;
BitwiseRound.this.state.lane67 = BitwiseRound.this.state.lane26 | BitwiseRound.this.state.lane142;
BitwiseRound.this.state.lane62 = BitwiseRound.this.state.lane67 | BitwiseRound.this.state.lane19;
BitwiseRound.this.state.lane62 = BitwiseRound.this.state.lane148 ^ BitwiseRound.this.state.lane62;
BitwiseRound.this.state.lane118 = BitwiseRound.this.state.lane62 ^ BitwiseRound.this.state.lane118;
BitwiseRound.this.state.lane118 = BitwiseRound.this.state.lane146 & BitwiseRound.this.state.lane118;
BitwiseRound.this.state.lane67 &= ~ BitwiseRound.this.state.lane19;
// lane62 = lane25 & ~lane78 is XORed into lane85, which then loses lane52's bits. lane25 & ~lane62
// equals lane25 & lane78. lane62 ends as lane142 ^ (lane19 & ~(lane112 ^ (lane26 | (lane25 &
// lane78)))).
BitwiseRound.this.state.lane62 = BitwiseRound.this.state.lane25 & ~ BitwiseRound.this.state.lane78;
BitwiseRound.this.state.lane85 = BitwiseRound.this.state.lane62 ^ BitwiseRound.this.state.lane85;
BitwiseRound.this.state.lane85 &= ~ BitwiseRound.this.state.lane52;
BitwiseRound.this.state.lane148 = BitwiseRound.this.state.lane62 ^ BitwiseRound.this.state.lane26;
BitwiseRound.this.state.lane62 = BitwiseRound.this.state.lane25 & ~ BitwiseRound.this.state.lane62;
BitwiseRound.this.state.lane62 = BitwiseRound.this.state.lane26 | BitwiseRound.this.state.lane62;
BitwiseRound.this.state.lane62 = BitwiseRound.this.state.lane112 ^ BitwiseRound.this.state.lane62;
BitwiseRound.this.state.lane62 = BitwiseRound.this.state.lane19 & ~ BitwiseRound.this.state.lane62;
BitwiseRound.this.state.lane62 = BitwiseRound.this.state.lane142 ^ BitwiseRound.this.state.lane62;
// lane121 ^ (lane25 & lane121) equals lane121 & ~lane25. lane95 becomes lane92 ^ (lane131 & ~that)
// and goes into lane150. lane95 is then reused as lane152 ^ (lane25 & ~lane19). lane111 and lane92
// are each gated by lane23.
BitwiseRound.this.state.lane95 = BitwiseRound.this.state.lane25 & BitwiseRound.this.state.lane121;
BitwiseRound.this.state.lane95 = BitwiseRound.this.state.lane121 ^ BitwiseRound.this.state.lane95;
BitwiseRound.this.state.lane95 = BitwiseRound.this.state.lane131 & ~ BitwiseRound.this.state.lane95;
BitwiseRound.this.state.lane95 = BitwiseRound.this.state.lane92 ^ BitwiseRound.this.state.lane95;
BitwiseRound.this.state.lane150 = BitwiseRound.this.state.lane95 ^ BitwiseRound.this.state.lane150;
BitwiseRound.this.state.lane95 = BitwiseRound.this.state.lane25 & ~ BitwiseRound.this.state.lane19;
BitwiseRound.this.state.lane95 = BitwiseRound.this.state.lane152 ^ BitwiseRound.this.state.lane95;
BitwiseRound.this.state.lane111 = BitwiseRound.this.state.lane95 ^ BitwiseRound.this.state.lane111;
BitwiseRound.this.state.lane111 = BitwiseRound.this.state.lane23 & ~ BitwiseRound.this.state.lane111;
BitwiseRound.this.state.lane92 = BitwiseRound.this.state.lane131 & ~ BitwiseRound.this.state.lane95;
BitwiseRound.this.state.lane92 = BitwiseRound.this.state.lane21 ^ BitwiseRound.this.state.lane92;
BitwiseRound.this.state.lane92 = BitwiseRound.this.state.lane23 & BitwiseRound.this.state.lane92;
// lane151 ^ (lane25 & ~lane151) equals lane151 | lane25. lane65 (lane131 & lane151) takes it.
// lane65 then becomes lane90 | (lane29 ^ (lane23 & ~lane65)), which is 1 wherever lane90 is 1.
// lane21 = lane131 & ~(lane151 | lane25).
BitwiseRound.this.state.lane21 = BitwiseRound.this.state.lane25 & ~ BitwiseRound.this.state.lane151;
BitwiseRound.this.state.lane21 = BitwiseRound.this.state.lane151 ^ BitwiseRound.this.state.lane21;
BitwiseRound.this.state.lane65 = BitwiseRound.this.state.lane21 ^ BitwiseRound.this.state.lane65;
BitwiseRound.this.state.lane65 = BitwiseRound.this.state.lane23 & ~ BitwiseRound.this.state.lane65;
BitwiseRound.this.state.lane65 = BitwiseRound.this.state.lane29 ^ BitwiseRound.this.state.lane65;
BitwiseRound.this.state.lane65 = BitwiseRound.this.state.lane90 | BitwiseRound.this.state.lane65;
BitwiseRound.this.state.lane21 = BitwiseRound.this.state.lane131 & ~ BitwiseRound.this.state.lane21;
BitwiseRound.this.state.lane29 = BitwiseRound.this.state.lane25 & ~ BitwiseRound.this.state.lane101;
BitwiseRound.this.state.lane29 = BitwiseRound.this.state.lane151 ^ BitwiseRound.this.state.lane29;
BitwiseRound.this.state.lane29 = BitwiseRound.this.state.lane131 | BitwiseRound.this.state.lane29;
BitwiseRound.this.state.lane29 = BitwiseRound.this.state.lane95 ^ BitwiseRound.this.state.lane29;
BitwiseRound.this.state.lane92 = BitwiseRound.this.state.lane29 ^ BitwiseRound.this.state.lane92;
BitwiseRound.this.state.lane65 = BitwiseRound.this.state.lane92 ^ BitwiseRound.this.state.lane65;
BitwiseRound.this.state.lane24 = BitwiseRound.this.state.lane65 ^ BitwiseRound.this.state.lane24;
BitwiseRound.this.state.lane103 = BitwiseRound.this.state.lane24 & BitwiseRound.this.state.lane103;
BitwiseRound.this.state.lane65 = BitwiseRound.this.state.lane25 & ~ BitwiseRound.this.state.lane19;
BitwiseRound.this.state.lane65 = BitwiseRound.this.state.lane10 ^ BitwiseRound.this.state.lane65;
BitwiseRound.this.state.lane10 = BitwiseRound.this.state.lane131 & ~ BitwiseRound.this.state.lane65;
BitwiseRound.this.state.lane10 = BitwiseRound.this.state.lane65 ^ BitwiseRound.this.state.lane10;
BitwiseRound.this.state.lane65 = BitwiseRound.this.state.lane25 & BitwiseRound.this.state.lane152;
BitwiseRound.this.state.lane65 = BitwiseRound.this.state.lane151 ^ BitwiseRound.this.state.lane65;
BitwiseRound.this.state.lane151 = BitwiseRound.this.state.lane131 & BitwiseRound.this.state.lane65;
BitwiseRound.this.state.lane151 = BitwiseRound.this.state.lane19 ^ BitwiseRound.this.state.lane151;
BitwiseRound.this.state.lane151 = BitwiseRound.this.state.lane23 & BitwiseRound.this.state.lane151;
BitwiseRound.this.state.lane151 = BitwiseRound.this.state.lane144 ^ BitwiseRound.this.state.lane151;
BitwiseRound.this.state.lane151 = BitwiseRound.this.state.lane90 | BitwiseRound.this.state.lane151;
BitwiseRound.this.state.lane28 = BitwiseRound.this.state.lane65 ^ BitwiseRound.this.state.lane28;
BitwiseRound.this.state.lane111 = BitwiseRound.this.state.lane28 ^ BitwiseRound.this.state.lane111;
BitwiseRound.this.state.lane151 = BitwiseRound.this.state.lane111 ^ BitwiseRound.this.state.lane151;
BitwiseRound.this.state.lane79 = BitwiseRound.this.state.lane151 ^ BitwiseRound.this.state.lane79;
// These lines use the new lane72, lane79, lane80 and lane82. lane151 = lane72 & ~lane79, so lane72
// & ~lane151 equals lane72 & lane79. lane94 (lane80 | lane72) becomes lane79 ^ ((lane151 ^ lane94)
// & ~lane82).
BitwiseRound.this.state.lane151 = BitwiseRound.this.state.lane72 & ~ BitwiseRound.this.state.lane79;
BitwiseRound.this.state.lane111 = BitwiseRound.this.state.lane72 & ~ BitwiseRound.this.state.lane151;
BitwiseRound.this.state.lane94 = BitwiseRound.this.state.lane151 ^ BitwiseRound.this.state.lane94;
BitwiseRound.this.state.lane94 &= ~ BitwiseRound.this.state.lane82;
BitwiseRound.this.state.lane94 = BitwiseRound.this.state.lane79 ^ BitwiseRound.this.state.lane94;
// lane28 = lane82 | (lane72 ^ (lane80 | lane151)), which is 1 wherever lane82 is 1. lane65 and
// lane144 hold lane80 | lane151 and lane151 & ~lane80. lane92 = lane79 & ~lane72, and lane95 =
// (lane72 & lane79) ^ (lane80 | lane92).
BitwiseRound.this.state.lane28 = BitwiseRound.this.state.lane80 | BitwiseRound.this.state.lane151;
BitwiseRound.this.state.lane28 = BitwiseRound.this.state.lane72 ^ BitwiseRound.this.state.lane28;
BitwiseRound.this.state.lane28 = BitwiseRound.this.state.lane82 | BitwiseRound.this.state.lane28;
BitwiseRound.this.state.lane65 = BitwiseRound.this.state.lane80 | BitwiseRound.this.state.lane151;
BitwiseRound.this.state.lane144 = BitwiseRound.this.state.lane151 & ~ BitwiseRound.this.state.lane80;
BitwiseRound.this.state.lane92 = BitwiseRound.this.state.lane79 & ~ BitwiseRound.this.state.lane72;
BitwiseRound.this.state.lane29 = BitwiseRound.this.state.lane80 | BitwiseRound.this.state.lane92;
BitwiseRound.this.state.lane95 = BitwiseRound.this.state.lane80 | BitwiseRound.this.state.lane92;
BitwiseRound.this.state.lane95 = BitwiseRound.this.state.lane111 ^ BitwiseRound.this.state.lane95;
// lane111 = lane72 | lane92 equals lane72 | lane79. lane29 becomes lane82 | (lane111 ^ (lane80 |
// lane92)) and then takes lane79 ^ (lane111 & ~lane80).
BitwiseRound.this.state.lane111 = BitwiseRound.this.state.lane72 | BitwiseRound.this.state.lane92;
BitwiseRound.this.state.lane29 = BitwiseRound.this.state.lane111 ^ BitwiseRound.this.state.lane29;
BitwiseRound.this.state.lane29 = BitwiseRound.this.state.lane82 | BitwiseRound.this.state.lane29;
BitwiseRound.this.state.lane111 &= ~ BitwiseRound.this.state.lane80;
BitwiseRound.this.state.lane111 = BitwiseRound.this.state.lane79 ^ BitwiseRound.this.state.lane111;
BitwiseRound.this.state.lane29 = BitwiseRound.this.state.lane111 ^ BitwiseRound.this.state.lane29;
// lane92 becomes (lane72 & ~lane79) ^ (lane79 & ~lane72 & ~lane80) and goes into lane97. lane92 is
// then reused as lane72 | lane79 and XORed into lane116. lane92 ends as lane79 ^ (lane82 &
// ~lane116), and lane28 takes lane116.
BitwiseRound.this.state.lane92 &= ~ BitwiseRound.this.state.lane80;
BitwiseRound.this.state.lane92 = BitwiseRound.this.state.lane151 ^ BitwiseRound.this.state.lane92;
BitwiseRound.this.state.lane97 = BitwiseRound.this.state.lane92 ^ BitwiseRound.this.state.lane97;
BitwiseRound.this.state.lane92 = BitwiseRound.this.state.lane72 | BitwiseRound.this.state.lane79;
BitwiseRound.this.state.lane116 = BitwiseRound.this.state.lane92 ^ BitwiseRound.this.state.lane116;
BitwiseRound.this.state.lane92 = BitwiseRound.this.state.lane82 & ~ BitwiseRound.this.state.lane116;
BitwiseRound.this.state.lane92 = BitwiseRound.this.state.lane79 ^ BitwiseRound.this.state.lane92;
BitwiseRound.this.state.lane28 = BitwiseRound.this.state.lane116 ^ BitwiseRound.this.state.lane28;
BitwiseRound.this.state.lane116 = BitwiseRound.this.state.lane79 ^ BitwiseRound.this.state.lane80;
BitwiseRound.this.state.lane151 = BitwiseRound.this.state.lane116 | BitwiseRound.this.state.lane82;
BitwiseRound.this.state.lane151 = BitwiseRound.this.state.lane144 ^ BitwiseRound.this.state.lane151;
BitwiseRound.this.state.lane116 |= BitwiseRound.this.state.lane82;
BitwiseRound.this.state.lane116 = BitwiseRound.this.state.lane95 ^ BitwiseRound.this.state.lane116;
BitwiseRound.this.state.lane95 = BitwiseRound.this.state.lane79 ^ BitwiseRound.this.state.lane72;
BitwiseRound.this.state.lane65 = BitwiseRound.this.state.lane95 ^ BitwiseRound.this.state.lane65;
BitwiseRound.this.state.lane83 = BitwiseRound.this.state.lane65 ^ BitwiseRound.this.state.lane83;
BitwiseRound.this.state.lane65 = BitwiseRound.this.state.lane25 & BitwiseRound.this.state.lane16;
BitwiseRound.this.state.lane21 = BitwiseRound.this.state.lane65 ^ BitwiseRound.this.state.lane21;
BitwiseRound.this.state.lane21 = BitwiseRound.this.state.lane23 & BitwiseRound.this.state.lane21;
BitwiseRound.this.state.lane21 = BitwiseRound.this.state.lane68 ^ BitwiseRound.this.state.lane21;
BitwiseRound.this.state.lane21 &= ~ BitwiseRound.this.state.lane90;
BitwiseRound.this.state.lane21 = BitwiseRound.this.state.lane106 ^ BitwiseRound.this.state.lane21;
BitwiseRound.this.state.lane38 = BitwiseRound.this.state.lane21 ^ BitwiseRound.this.state.lane38;
// These lines form the products of the new lane38, lane39 and lane41: lane38 & ~lane39 in lane21
// and lane106, and lane38 & lane39 in lane68, lane65 and lane111. lane95 = lane38 & lane41 and
// lane144 = lane41 & (lane39 ^ lane38). None is read again in permute.
BitwiseRound.this.state.lane21 = BitwiseRound.this.state.lane38 & ~ BitwiseRound.this.state.lane39;
BitwiseRound.this.state.lane106 = BitwiseRound.this.state.lane38 & ~ BitwiseRound.this.state.lane39;
BitwiseRound.this.state.lane68 = BitwiseRound.this.state.lane38 & BitwiseRound.this.state.lane39;
BitwiseRound.this.state.lane65 = BitwiseRound.this.state.lane38 & BitwiseRound.this.state.lane39;
BitwiseRound.this.state.lane95 = BitwiseRound.this.state.lane38 & BitwiseRound.this.state.lane41;
BitwiseRound.this.state.lane144 = BitwiseRound.this.state.lane39 ^ BitwiseRound.this.state.lane38;
BitwiseRound.this.state.lane144 = BitwiseRound.this.state.lane41 & BitwiseRound.this.state.lane144;
BitwiseRound.this.state.lane111 = BitwiseRound.this.state.lane38 & BitwiseRound.this.state.lane39;
BitwiseRound.this.state.lane16 = BitwiseRound.this.state.lane25 & BitwiseRound.this.state.lane16;
BitwiseRound.this.state.lane16 = BitwiseRound.this.state.lane101 ^ BitwiseRound.this.state.lane16;
BitwiseRound.this.state.lane71 = BitwiseRound.this.state.lane16 ^ BitwiseRound.this.state.lane71;
BitwiseRound.this.state.lane71 = BitwiseRound.this.state.lane23 & ~ BitwiseRound.this.state.lane71;
BitwiseRound.this.state.lane71 = BitwiseRound.this.state.lane10 ^ BitwiseRound.this.state.lane71;
BitwiseRound.this.state.lane71 &= ~ BitwiseRound.this.state.lane90;
BitwiseRound.this.state.lane71 = BitwiseRound.this.state.lane150 ^ BitwiseRound.this.state.lane71;
BitwiseRound.this.state.lane154 = BitwiseRound.this.state.lane71 ^ BitwiseRound.this.state.lane154;
// lane71 = lane78 & ~lane25, so lane71 | lane25 equals lane78 | lane25. lane10 becomes lane78 ^
// (lane150 & ~lane26) and passes through lane67 and lane147 into lane118. lane118 also takes
// lane30.
BitwiseRound.this.state.lane71 = BitwiseRound.this.state.lane78 & ~ BitwiseRound.this.state.lane25;
BitwiseRound.this.state.lane150 = BitwiseRound.this.state.lane71 | BitwiseRound.this.state.lane25;
BitwiseRound.this.state.lane10 = BitwiseRound.this.state.lane150 & ~ BitwiseRound.this.state.lane26;
BitwiseRound.this.state.lane10 = BitwiseRound.this.state.lane78 ^ BitwiseRound.this.state.lane10;
BitwiseRound.this.state.lane67 = BitwiseRound.this.state.lane10 ^ BitwiseRound.this.state.lane67;
BitwiseRound.this.state.lane147 = BitwiseRound.this.state.lane67 ^ BitwiseRound.this.state.lane147;
BitwiseRound.this.state.lane118 = BitwiseRound.this.state.lane147 ^ BitwiseRound.this.state.lane118;
BitwiseRound.this.state.lane118 ^= BitwiseRound.this.state.lane30;
BitwiseRound.this.state.lane147 = BitwiseRound.this.state.lane115 | BitwiseRound.this.state.lane118;
BitwiseRound.this.state.lane67 = BitwiseRound.this.state.lane118 & ~ BitwiseRound.this.state.lane115;
BitwiseRound.this.state.lane16 = BitwiseRound.this.state.lane115 | BitwiseRound.this.state.lane118;
BitwiseRound.this.state.lane101 = BitwiseRound.this.state.lane118 & ~ BitwiseRound.this.state.lane115;
// lane138 takes lane10. lane150 (lane78 | lane25) loses lane26's and lane19's bits and takes
// lane130 (lane25 & lane78 & ~lane26). lane150 then becomes lane146 & ~that.
BitwiseRound.this.state.lane138 = BitwiseRound.this.state.lane10 ^ BitwiseRound.this.state.lane138;
BitwiseRound.this.state.lane150 &= ~ BitwiseRound.this.state.lane26;
BitwiseRound.this.state.lane150 &= ~ BitwiseRound.this.state.lane19;
BitwiseRound.this.state.lane150 = BitwiseRound.this.state.lane130 ^ BitwiseRound.this.state.lane150;
BitwiseRound.this.state.lane150 = BitwiseRound.this.state.lane146 & ~ BitwiseRound.this.state.lane150;
BitwiseRound.this.state.lane8 = BitwiseRound.this.state.lane71 ^ BitwiseRound.this.state.lane8;
BitwiseRound.this.state.lane8 |= BitwiseRound.this.state.lane19;
BitwiseRound.this.state.lane8 = BitwiseRound.this.state.lane26 ^ BitwiseRound.this.state.lane8;
BitwiseRound.this.state.lane8 = BitwiseRound.this.state.lane52 | BitwiseRound.this.state.lane8;
BitwiseRound.this.state.lane130 = BitwiseRound.this.state.lane26 | BitwiseRound.this.state.lane71;
BitwiseRound.this.state.lane130 = BitwiseRound.this.state.lane78 ^ BitwiseRound.this.state.lane130;
BitwiseRound.this.state.lane121 = BitwiseRound.this.state.lane19 & BitwiseRound.this.state.lane130;
BitwiseRound.this.state.lane121 = BitwiseRound.this.state.lane148 ^ BitwiseRound.this.state.lane121;
BitwiseRound.this.state.lane121 &= ~ BitwiseRound.this.state.lane52;
BitwiseRound.this.state.lane121 = BitwiseRound.this.state.lane62 ^ BitwiseRound.this.state.lane121;
BitwiseRound.this.state.lane130 &= ~ BitwiseRound.this.state.lane19;
BitwiseRound.this.state.lane130 = BitwiseRound.this.state.lane142 ^ BitwiseRound.this.state.lane130;
BitwiseRound.this.state.lane8 = BitwiseRound.this.state.lane130 ^ BitwiseRound.this.state.lane8;
BitwiseRound.this.state.lane130 = BitwiseRound.this.state.lane71 & ~ BitwiseRound.this.state.lane26;
BitwiseRound.this.state.lane130 = BitwiseRound.this.state.lane71 ^ BitwiseRound.this.state.lane130;
BitwiseRound.this.state.lane130 = BitwiseRound.this.state.lane19 & BitwiseRound.this.state.lane130;
BitwiseRound.this.state.lane130 = BitwiseRound.this.state.lane1 ^ BitwiseRound.this.state.lane130;
BitwiseRound.this.state.lane64 = BitwiseRound.this.state.lane130 ^ BitwiseRound.this.state.lane64;
BitwiseRound.this.state.lane64 = BitwiseRound.this.state.lane146 & ~ BitwiseRound.this.state.lane64;
BitwiseRound.this.state.lane64 = BitwiseRound.this.state.lane121 ^ BitwiseRound.this.state.lane64;
BitwiseRound.this.state.lane99 = BitwiseRound.this.state.lane64 ^ BitwiseRound.this.state.lane99;
// These are the last writes of the call. lane64 and lane130 both take lane99 & ~lane100, lane121
// takes lane99 ^ lane100, and lane1 and lane62 both take lane99 & lane100. lane15 becomes lane142
// ^ (lane26 | lane71). None is read within permute, so these values, with the accumulated lanes,
// are what the call leaves in the LaneState.
BitwiseRound.this.state.lane64 = BitwiseRound.this.state.lane99 & ~ BitwiseRound.this.state.lane100;
BitwiseRound.this.state.lane121 = BitwiseRound.this.state.lane100 ^ BitwiseRound.this.state.lane99;
BitwiseRound.this.state.lane130 = BitwiseRound.this.state.lane99 & ~ BitwiseRound.this.state.lane100;
BitwiseRound.this.state.lane1 = BitwiseRound.this.state.lane99 & BitwiseRound.this.state.lane100;
BitwiseRound.this.state.lane62 = BitwiseRound.this.state.lane99 & BitwiseRound.this.state.lane100;
BitwiseRound.this.state.lane15 = BitwiseRound.this.state.lane26 | BitwiseRound.this.state.lane71;
BitwiseRound.this.state.lane15 = BitwiseRound.this.state.lane142 ^ BitwiseRound.this.state.lane15;
	}

}
