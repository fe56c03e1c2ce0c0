/*
 * Package-private, final and method-free: the state is only the fields below, each a plain mutable
 * long that starts at 0 by Java's defaults and has no volatile or locking, so callers sharing one
 * instance across threads must order access themselves.
 */
package unnamed;

/**
 * The shared words of the bitsliced rounds: KeccakRound reads and writes the w fields,
 * BitwiseRound and PermutationRound the lane fields. Each bit position of the 64-bit words is one
 * independent copy of a round's circuit.
 */
final class LaneState {
    /**
     * Since each of the 64 bit positions is its own circuit copy, these words may only be combined
     * with bitwise AND, OR, XOR and NOT; addition would carry and shifts or rotations would move
     * bits between copies, mixing independent instances.
     */
    long w0, w1, w2, w3, w4, w5, w6, w7, w8, w9, w10, w11;
    long w12, w13, w14, w15, w16, w17, w18, w19, w20, w21, w22, w23;
    long w24, w25, w26, w27, w28, w29, w30, w31, w32, w33, w34, w35;
    long w36, w37, w38, w39, w40, w41, w42, w43, w44, w45, w46, w47;
    long w48, w49, w50, w51, w52, w53, w54, w55, w56, w57, w58, w59;
    long w60, w61, w62, w63, w64, w65, w66, w67, w68, w69, w70, w71;
    long w72, w73, w74, w75, w76, w77, w78, w79, w80, w81, w82, w83;
    long w85, w86, w87, w88, w89, w90, w91, w92, w93, w94, w95, w96;
    long w97, w98, w99, w100, w101, w102, w103, w104, w105, w106, w107, w108;
    long w109, w110, w111, w112, w113, w114, w115, w116, w117, w118, w119, w120;
    long w121, w122, w123, w124, w125, w126, w127, w128, w129, w130, w131, w132;
    long w133, w134, w135, w136, w137, w138, w139, w140, w141, w142, w143, w144;
    long w145, w146, w147, w148, w149, w150, w151, w152, w153, w154, w155, w156;
    long w157, w158, w159, w160, w161, w162, w163, w164, w165, w166, w167, w168;
    long w169, w170, w171;

    /**
     * The same per-bit rule holds here: a lane word is 64 parallel single-bit values, one per
     * copy, not one 64-bit number.
     */
    long lane0, lane1, lane2, lane3, lane4, lane5, lane6, lane7, lane8, lane9, lane10, lane11;
    long lane12, lane13, lane14, lane15, lane16, lane17, lane18, lane19, lane20, lane21, lane22, lane23;
    long lane24, lane25, lane26, lane27, lane28, lane29, lane30, lane31, lane32, lane33, lane34, lane35;
    long lane36, lane37, lane38, lane39, lane40, lane41, lane42, lane43, lane44, lane45, lane46, lane47;
    long lane48, lane49, lane50, lane51, lane52, lane53, lane54, lane55, lane56, lane57, lane58, lane59;
    long lane60, lane61, lane62, lane63, lane64, lane65, lane66, lane67, lane68, lane69, lane70, lane71;
    long lane72, lane73, lane74, lane75, lane76, lane77, lane78, lane79, lane80, lane81, lane82, lane83;
    long lane84, lane85, lane86, lane87, lane88, lane89, lane90, lane91, lane92, lane93, lane94, lane95;
    long lane96, lane97, lane98, lane99, lane100, lane101, lane102, lane103, lane104, lane105, lane106, lane107;
    long lane108, lane109, lane110, lane111, lane112, lane113, lane114, lane115, lane116, lane117, lane118, lane119;
    long lane120, lane121, lane122, lane123, lane124, lane125, lane126, lane127, lane128, lane129, lane130, lane131;
    long lane132, lane133, lane134, lane135, lane136, lane137, lane138, lane139, lane140, lane141, lane142, lane143;
    long lane144, lane145, lane146, lane147, lane148, lane149, lane150, lane151, lane152, lane153, lane154, lane155;
    long lane156, lane157, lane158, lane159, lane160, lane161, lane162, lane163, lane164, lane165, lane166, lane167;
    long lane168, lane169, lane170, lane171, lane172, lane173, lane174, lane175, lane176, lane177, lane178;
}
