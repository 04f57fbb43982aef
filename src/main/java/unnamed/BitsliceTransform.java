/*
 * Evaluates one long, branch-free network of AND, OR, XOR, AND-NOT and NOT operations over the
 * numbered word fields of a shared CipherState, rewriting many of those fields in place. The
 * constructor stores the state object, and mix reads and writes only its fields, so the outcome
 * depends on what other code left there before the call, and other holders of the same object see
 * the updated fields afterwards. Many fields serve as scratch registers that are overwritten,
 * consumed and overwritten again, so each statement relies on the exact values its predecessors
 * just left, and any reordering changes the result. Because only bitwise operators appear, every
 * bit position of the words is computed independently, each lane running the same circuit on its
 * own bits.
 */
package unnamed;

/**
 * Applies a fixed boolean circuit to the bitsliced words held in the shared
 * {@link CipherState}; the byte arrays are not read or written here.
 */
final class BitsliceTransform implements BlockTransform {

    /**
     * Refers to the one CipherState handed to the constructor; nothing else in this class assigns
     * it, so every mix call on an instance works on that same object.
     */
    private CipherState state;

    /**
     * Stores the reference, not a copy, so changes made by mix are visible to every other holder
     * of the object; a null argument is accepted here and only fails with a NullPointerException
     * at the first field access in mix.
     */
    BitsliceTransform(CipherState cipherState) {
        state = cipherState;
    }

    @Override
    public final void mix(final byte[] in, final byte[] out) {

        // Builds ((slice26 & slice66) ^ slice139 | slice42) & ~slice124 in slice1 over four
        // statements; for a bit where slice26 and slice66 are 1 and slice139, slice42 and slice124
        // are 0 the steps give 1, 1, 1, 1, while a 1 in slice124 clears that bit whatever the rest
        // holds.
        state.slice1 = state.slice26 &state.slice66;

        state.slice1 = state.slice139 ^ state.slice1;

        state.slice1 = state.slice1|state.slice42;

        state.slice1 = state.slice1&(~state.slice124);

        // slice26 & ~slice4 keeps a bit only where slice26 is 1 and slice4 is 0; after XOR with
        // slice50 it is folded into slice144, and slice144's new value is then XORed into the
        // slice1 result built above.
        state.slice177 = state.slice26 & (~state.slice4);

        state.slice177 = state .slice50 ^ state.slice177;

        state.slice144 = state.slice177 ^ state.slice144;

        state.slice1 = state.slice144 ^ state.slice1;

        // Reads slice181 before this method has assigned it, so the incoming value from the shared
        // state feeds the result: slice26 & ~slice181, XOR slice184, then folded into slice138 and
        // from there into slice174.
        state.slice181 = state.slice26 & (~state.slice181);

        state.slice181 = state.slice184 ^ state.slice181;

        state.slice138 = state.slice181 ^ state.slice138;

        state.slice174 = state.slice138 ^ state.slice174;

        // Recomputes slice26 & ~slice4 because slice177, which briefly held it, was XORed with
        // slice50 right after; slice138 is free to reuse since its earlier value was already
        // folded into slice174.
        state.slice138 = state.slice26 & (~state.slice4);

        state.slice138 = state.slice66 ^ state.slice138;

        state.slice100 = state.slice138 ^ state.slice100;

        state.slice148 = state.slice100 ^ state.slice148;

        // Same AND-NOT shape with slice50 as the mask; slice44 becomes this term XOR its incoming
        // value, and slice64 then becomes that XOR its own incoming value.
        state.slice100 = state.slice26 & (~state.slice50);

        state.slice44 = state.slice100 ^ state.slice44;

        state.slice64 = state.slice44 ^ state.slice64;

        // slice139 is overwritten here, so the first slice1 expression had to read its incoming
        // value before this point; the new value slice180 ^ (slice26 & slice139) is also folded
        // into slice168.
        state.slice139 = state.slice26 & state.slice139;

        state.slice139 = state.slice180 ^ state.slice139;

        state.slice168 = state.slice139 ^ state.slice168;

        // slice42 gates the slice139 just folded into slice168: where slice42 is 0 the AND gives 0
        // and slice139 becomes plain slice71, where it is 1 it becomes slice71 XOR that value.
        state.slice139 = state.slice42&state.slice139;

        state.slice139 = state.slice71 ^ state.slice139;

        // Five statements give slice168 ^ (slice124 | (slice127 ^ (slice42 & ~(slice186 ^
        // slice26)))); the slice168 used is the one just updated above, so this group must run
        // after it.
        state.slice186 = state.slice186 ^ state.slice26;

        state.slice186 = state.slice42 & (~state.slice186);

        state.slice186 = state.slice127 ^ state.slice186;

        state.slice186 = state.slice124|state.slice186;

        state.slice186 = state.slice168 ^ state.slice186;

        // A running XOR: slice128, slice101, slice82 and slice5 each absorb the previous one, so
        // slice5 ends as the XOR of the incoming slice122, slice128, slice101, slice82 and slice5,
        // and each intermediate field keeps its partial sum until reassigned.
        state.slice128 = state.slice122 ^ state.slice128;

        state.slice101 = state.slice128 ^ state.slice101;

        state.slice82 = state.slice101 ^ state.slice82;

        state.slice5 = state.slice82 ^ state.slice5;

        // Reuses slice82 once its partial sum has been consumed; slice21 | slice5 feeds both
        // slice101 (ORed with slice37) and slice128, where (slice21 | slice5) & ~slice21 reduces
        // to slice5 & ~slice21, e.g. slice21 = 0 and slice5 = 1 give 1.
        state.slice82 = state.slice21|state.slice5;

        state.slice101 = state.slice37|state.slice82;

        state.slice128 = state.slice82 & (~state.slice21);

        // slice82 is narrowed only after slice101 and slice128 have read the plain OR; it becomes
        // ((slice21 | slice5) & ~slice37) ^ slice5.
        state.slice82 = state.slice82 & (~state.slice37);

        state.slice82 = state.slice5 ^ state.slice82;

        // slice122 now holds slice5 & slice21 and is the common input of the next several terms;
        // slice37 | slice122, XORed with slice128, is accumulated into slice165.
        state.slice122 = state.slice5&state.slice21;

        state.slice168 = state.slice37|state.slice122;

        state.slice168 = state.slice128 ^ state.slice168;

        state.slice165 = state.slice168 ^ state.slice165;

        // (slice37 | slice122) ^ slice122 equals slice37 & ~slice122: with slice37 = 1 and
        // slice122 = 1 the OR is 1 and the XOR gives 0, with slice122 = 0 it gives slice37.
        state.slice128 = state.slice37|state.slice122;

        state.slice128 = state.slice122 ^ state.slice128;

        state.slice127 = state.slice122 & (~state.slice37);

        state.slice71 = state.slice37|state.slice122;

        state.slice71 = state.slice29 & state.slice71;

        // (slice122 & ~slice37) ^ slice122 equals slice122 & slice37, e.g. both 1 give 0 ^ 1 = 1;
        // slice29 & ~ that value is what slice180 keeps.
        state.slice180 = state.slice122 & (~state.slice37);

        state.slice180 = state.slice122 ^ state.slice180;

        state.slice180 = state.slice29 & (~state.slice180);

        // slice122 is reassigned to slice154 & ~slice5 here, so every term that needed slice5 &
        // slice21 had to be computed above; the new value drives the slice49, slice44 and slice100
        // terms, each gated by slice121.
        state.slice122 = state.slice154 & (~state.slice5);

        state.slice49 = state.slice122 ^ state.slice49;

        state.slice49 = state.slice121|state.slice49;

        state.slice44 = state.slice33 & (~state.slice122);

        state.slice44 = state.slice122 ^ state.slice44;

        state.slice44 = state.slice44 & (~state.slice121);

        // slice33 & ~slice122 is computed twice into slice100 because the first copy is XORed with
        // slice5 and consumed by slice49 before the plain value is needed again.
        state.slice100 = state.slice33 & (~state.slice122);

        state.slice100 = state.slice5 ^ state.slice100;

        state.slice49 = state.slice100 ^ state.slice49;

        state.slice100 = state.slice33 & (~state.slice122);

        // slice138 = slice5 | slice122 is read three times (into slice66, slice28 and slice181)
        // before it is narrowed by slice33 and XORed, so those readers must stay ahead of that
        // change.
        state.slice138 = state.slice5|state.slice122;

        state.slice66 = state.slice138 & (~state.slice121);

        state.slice28 = state.slice138 ^ state.slice28;

        state.slice181 = state.slice138 ^ state.slice33;

        state.slice138 = state.slice33 & state.slice138;

        state.slice138 = state.slice122 ^ state.slice138;

        state.slice184 = state.slice138 & (~state.slice121);

        // slice144 = slice33 & ~slice5 is kept for later; here slice121 | slice144, XOR slice181,
        // is ORed with slice51 into slice177.
        state.slice144 = state.slice33 & (~state.slice5);

        state.slice177 = state.slice121|state.slice144;

        state.slice177 = state.slice181 ^ state.slice177;

        state.slice177 = state.slice51|state.slice177;

        // slice181 is reused for slice5 ^ slice21, its previous value having been consumed by
        // slice177; this XOR then feeds slice52, slice166, slice101 and slice128.
        state.slice181 = state.slice5 ^ state.slice21;

        state.slice52 = state.slice181 & (~state.slice37);

        state.slice52 = state.slice5 ^ state.slice52;

        state.slice166 = state.slice29 & (~state.slice181);

        state.slice166 = state.slice82 ^ state.slice166;

        state.slice166 = state.slice84 & (~state.slice166);

        // slice101 still holds slice37 | slice21 | slice5 from above, so it becomes (slice5 ^
        // slice21) ^ that before slice29 and slice52 are applied.
        state.slice101 = state.slice181 ^ state.slice101;

        state.slice101 = state.slice29 & (~state.slice101);

        state.slice101 = state.slice52 ^ state.slice101;

        // Recomputes slice181 & ~slice37 because slice52's earlier copy was XORed with slice5 and
        // consumed by slice101.
        state.slice52 = state.slice181 & (~state.slice37);

        state.slice52 = state.slice21 ^ state.slice52;

        state.slice82 = state.slice29 & (~state.slice52);

        state.slice82 = state.slice5 ^ state.slice82;

        state.slice82 = state.slice84 & state.slice82;

        state.slice82 = state.slice165 ^ state.slice82;

        state.slice52 = state.slice29 & (~state.slice52);

        state.slice52 = state.slice128 ^ state.slice52;

        state.slice52 = state.slice84 & (~state.slice52);

        state.slice128 = state.slice29 & (~state.slice181);

        state.slice128 = state.slice168 ^ state.slice128;

        state.slice128 = state.slice84 & state.slice128;

        state.slice128 = state.slice101 ^ state.slice128;

        // slice101 must take slice121 | slice128 before slice128 is narrowed to slice128 &
        // slice121 in the next statement; swapping them would feed the narrowed value into both.
        state.slice101 = state.slice121|state.slice128;

        state.slice128 = state.slice128 & state.slice121;

        state.slice127 = state.slice181 ^ state.slice127;

        state.slice180 = state.slice127 ^ state.slice180;

        state.slice166 = state.slice180 ^ state.slice166;

        state.slice180 = state.slice121|state.slice166;

        state.slice180 = state.slice82 ^ state.slice180;

        // slice180 is reused right after being folded into slice108, so the new slice180 is
        // slice93 XOR the updated slice108.
        state.slice108 = state.slice180 ^ state.slice108;

        state.slice180 = state.slice93 ^ state.slice108;

        state.slice166 = state.slice121 & state.slice166;

        state.slice166 = state.slice82 ^ state.slice166;

        state.slice164 = state.slice166 ^ state.slice164;

        // Reads the incoming slice119; slice164 gates it, the result XOR slice131 is accumulated
        // into slice41, after which slice119 is free to hold slice164 ^ slice38.
        state.slice119 = state.slice164 & state.slice119;

        state.slice119 = state.slice131 ^ state.slice119;

        state.slice41 = state.slice119 ^ state.slice41;

        state.slice119 = state.slice164 ^ state.slice38;

        state.slice131 = state.slice38 & state.slice164;

        // slice6 and slice58 follow one form: slice164 & ~field, XOR a partner, accumulate into
        // another field (slice84, slice31), and only then is the source field reused.
        state.slice6 = state.slice164 & (~state.slice6);

        state.slice6 = state.slice173 ^ state.slice6;

        state.slice84 = state.slice6 ^ state.slice84;

        state.slice6 = state.slice38 & (~state.slice164);

        state.slice173 = state.slice38 & (~state.slice164);

        state.slice58 = state.slice164 & (~state.slice58);

        state.slice58 = state.slice172 ^ state.slice58;

        state.slice31 = state.slice58 ^ state.slice31;

        state.slice58 = state.slice38 & state.slice164;

        // slice83 becomes slice172 ^ (slice83 & ~slice164) ^ slice154; slice154 here is still its
        // incoming value, the same one used as the mask in the slice122 step above.
        state.slice83 = state.slice83 & (~state.slice164);

        state.slice83 = state.slice172 ^ state.slice83;

        state.slice83 = state.slice83 ^ state.slice154;

        // Another running XOR: slice71, slice52 and slice101 each absorb the previous result and
        // the last one is accumulated into slice34, which then gates the three update pairs that
        // follow.
        state.slice71 = state.slice127 ^ state.slice71;

        state.slice52 = state.slice71 ^ state.slice52;

        state.slice101 = state.slice52 ^ state.slice101;

        state.slice34 = state.slice101 ^ state.slice34;

        // Each pair ANDs a field with slice34 (or ~slice34), XORs a partner and accumulates the
        // result, so where slice34 is 0 slice161 gains slice68 only, and where it is 1 it gains
        // slice68 ^ slice148.
        state.slice148 = state.slice34 & state.slice148;

        state.slice148 = state.slice68 ^ state.slice148;

        state.slice161 = state.slice148 ^ state.slice161;

        state.slice174 = state.slice34 & state.slice174;

        state.slice174 = state.slice186 ^ state.slice174;

        state.slice7 = state.slice174 ^ state.slice7;

        state.slice64 = state.slice34 & (~state.slice64);

        state.slice64 = state.slice74 ^ state.slice64;

        state.slice47 = state.slice64 ^ state.slice47;

        // Four identical copies of slice47 & slice31 are needed because each copy is later
        // modified in place on its own path: slice186 by slice39, slice74 by slice167, slice174 by
        // slice100, slice64 by slice155.
        state.slice64 = state.slice47 & state.slice31;

        state.slice74 = state.slice47 & state.slice31;

        state.slice174 = state.slice47 & state.slice31;

        state.slice186 = state.slice47 & state.slice31;

        // slice34 & ~slice139, XOR slice1, is accumulated into slice21, and only then is slice139
        // reused for slice84 | slice21 with the updated slice21.
        state.slice139 = state.slice34 & (~state.slice139);

        state.slice139 = state.slice1 ^ state.slice139;

        state.slice21 = state.slice139 ^ state.slice21;

        state.slice139 = state.slice84|state.slice21;

        state.slice128 = state.slice52 ^ state.slice128;

        state.slice149 = state.slice128 ^ state.slice149;

        // From here slice149 acts as a per-bit selector: in x = x & slice149; x = k ^ x the result
        // is k where slice149 is 0 and k ^ x where it is 1, e.g. k = 1 and x = 1 give 1 or 0.
        // slice2 then either clears a term (& ~slice2) or forces it to 1 (| slice2).
        state.slice114 = state.slice114 & state.slice149;

        state.slice114 = state.slice171 ^ state.slice114;

        state.slice60 = state.slice60 & state.slice149;

        state.slice60 = state.slice97 ^ state.slice60;

        state.slice60 = state.slice60 & (~state.slice2);

        state.slice60 = state.slice114 ^ state.slice60;

        state.slice114 = state.slice149 & (~state.slice81);

        state.slice114 = state.slice175 ^ state.slice114;

        state.slice114 = state.slice114|state.slice2;

        state.slice175 = state.slice149 & (~state.slice142);

        state.slice175 = state.slice19 ^ state.slice175;

        state.slice175 = state.slice175|state.slice2;

        state.slice94 = state.slice149 & (~state.slice94);

        state.slice94 = state.slice142 ^ state.slice94;

        state.slice94 = state.slice2 & state.slice94;

        state.slice56 = state.slice56 & state.slice149;

        state.slice56 = state.slice40 ^ state.slice56;

        // slice171 is read here at its incoming value, as in the first pair above; the resulting
        // slice81 ^ (slice149 | slice171) is XORed into both slice114 and slice94.
        state.slice171 = state.slice149|state.slice171;

        state.slice171 = state.slice81 ^ state.slice171;

        state.slice114 = state.slice171 ^ state.slice114;

        state.slice94 = state.slice171 ^ state.slice94;

        // slice102 absorbs slice149 before being folded into slice175, so slice175 holds its
        // slice2-forced term XOR slice102 XOR slice149.
        state.slice102 = state.slice102 ^ state.slice149;

        state.slice175 = state.slice102 ^ state.slice175;

        state.slice167 = state.slice149 & state.slice167;

        state.slice167 = state.slice97 ^ state.slice167;

        state.slice167 = state.slice167|state.slice2;

        state.slice167 = state.slice56 ^ state.slice167;

        state.slice56 = state.slice19 & (~state.slice149);

        state.slice56 = state.slice2|state.slice56;

        state.slice97 = state.slice149 & (~state.slice97);

        state.slice97 = state.slice95 ^ state.slice97;

        state.slice56 = state.slice97 ^ state.slice56;

        state.slice97 = state.slice149 & (~state.slice24);

        state.slice97 = state.slice72 ^ state.slice97;

        state.slice97 = state.slice97 & (~state.slice2);

        // slice19 is XORed with slice149 only after the two terms above have read its incoming
        // value.
        state.slice19 = state.slice19 ^ state.slice149;

        state.slice97 = state.slice19 ^ state.slice97;

        state.slice136 = state.slice149 & (~state.slice136);

        state.slice136 = state.slice158 ^ state.slice136;

        state.slice136 = state.slice2|state.slice136;

        state.slice183 = state.slice149 & state.slice183;

        state.slice183 = state.slice185 ^ state.slice183;

        state.slice136 = state.slice183 ^ state.slice136;

        // slice33 & ~slice5 goes into two fields because slice183 keeps it until slice91 is XORed
        // in much later, while slice185 is transformed at once.
        state.slice183 = state.slice33 & (~state.slice5);

        state.slice185 = state.slice33 & (~state.slice5);

        state.slice185 = state.slice122 ^ state.slice185;

        state.slice185 = state.slice185 & (~state.slice121);

        // slice158 = slice154 | slice5 is read by three copies of slice33 & ~slice158 (slice19,
        // slice72, slice122), each changed separately; slice72 must XOR with slice122 before
        // slice122 is overwritten, so it picks up slice154 & ~slice5.
        state.slice158 = state.slice154|state.slice5;

        state.slice19 = state.slice33 & (~state.slice158);

        state.slice72 = state.slice33 & (~state.slice158);

        state.slice72 = state.slice122 ^ state.slice72;

        state.slice122 = state.slice33 & (~state.slice158);

        state.slice122 = state.slice158 ^ state.slice122;

        // slice158 is reused for slice154 & slice5 only after all readers of the OR are done.
        state.slice158 = state.slice154 & state.slice5;

        state.slice95 = state.slice5 & (~state.slice154);

        state.slice185 = state.slice95 ^ state.slice185;

        state.slice185 = state.slice51|state.slice185;

        state.slice185 = state.slice49 ^ state.slice185;

        state.slice49 = state.slice33 & (~state.slice95);

        state.slice49 = state.slice95 ^ state.slice49;

        state.slice49 = state.slice121 & (~state.slice49);

        state.slice49 = state.slice144 ^ state.slice49;

        state.slice49 = state.slice51|state.slice49;

        // slice5 & ~slice95, with slice95 = slice5 & ~slice154, reduces to slice5 & slice154:
        // slice5 = 1 and slice154 = 1 give slice95 = 0 and result 1, while slice154 = 0 gives
        // slice95 = 1 and result 0.
        state.slice144 = state.slice5 & (~state.slice95);

        state.slice102 = state.slice121|state.slice144;

        state.slice91 = state.slice144 ^ state.slice91;

        state.slice177 = state.slice91 ^ state.slice177;

        state.slice91 = state.slice33 & state.slice95;

        state.slice91 = state.slice95 ^ state.slice91;

        state.slice171 = state.slice91 & state.slice121;

        state.slice171 = state.slice144 ^ state.slice171;

        state.slice171 = state.slice51|state.slice171;

        state.slice66 = state.slice91 ^ state.slice66;

        state.slice66 = state.slice51|state.slice66;

        state.slice144 = state.slice121|state.slice91;

        state.slice144 = state.slice138 ^ state.slice144;

        state.slice171 = state.slice144 ^ state.slice171;

        state.slice102 = state.slice91 ^ state.slice102;

        state.slice102 = state.slice102 & (~state.slice51);

        // slice91 is reassigned to slice154 ^ slice5 after its previous value has fed slice171,
        // slice66, slice144 and slice102; this new value is read again much later.
        state.slice91 = state.slice154 ^ state.slice5;

        state.slice100 = state.slice91 ^ state.slice100;

        state.slice100 = state.slice100 & (~state.slice121);

        state.slice100 = state.slice122 ^ state.slice100;

        state.slice102 = state.slice100 ^ state.slice102;

        // slice123 selects: where it is 0 the AND gives 0 and slice102 becomes slice171, where it
        // is 1 it becomes slice171 ^ ~slice102; the result is accumulated into slice135, which
        // with slice26 and slice10 drives the next block.
        state.slice102 = state.slice123 & (~state.slice102);

        state.slice102 = state.slice171 ^ state.slice102;

        state.slice135 = state.slice102 ^ state.slice135;

        // slice102 is reused for (slice26 & slice135 & ~slice34) | slice105.
        state.slice102 = state.slice26 & state.slice135;

        state.slice102 = state.slice102 & (~state.slice34);

        state.slice102 = state.slice105|state.slice102;

        // slice171 = slice10 ^ slice135 feeds slice100 (ANDed with slice26), slice122 (XOR
        // slice26) and later slice52 and slice136.
        state.slice171 = state.slice10 ^ state.slice135;

        state.slice100 = state.slice26 & state.slice171;

        state.slice122 = state.slice171 ^ state.slice26;

        // slice144 = slice10 & ~slice135; slice138 and slice142 both start as slice26 & slice144
        // because slice138 is XORed with slice10 at once while slice142 is needed unchanged by the
        // slice128 and slice52 terms.
        state.slice144 = state.slice10 & (~state.slice135);

        state.slice138 = state.slice26 & state.slice144;

        state.slice138 = state.slice10 ^ state.slice138;

        state.slice81 = state.slice138|state.slice34;

        state.slice81 = state.slice10 ^ state.slice81;

        state.slice81 = state.slice105|state.slice81;

        state.slice142 = state.slice26 & state.slice144;

        state.slice128 = state.slice34 & (~state.slice142);

        state.slice128 = state.slice10 ^ state.slice128;

        state.slice52 = state.slice34 & (~state.slice142);

        state.slice52 = state.slice171 ^ state.slice52;

        state.slice142 = state.slice34 & state.slice142;

        state.slice142 = state.slice26 ^ state.slice142;

        state.slice142 = state.slice142 & (~state.slice105);

        state.slice142 = state.slice52 ^ state.slice142;

        state.slice52 = state.slice26 & (~state.slice144);

        state.slice52 = state.slice135 ^ state.slice52;

        // (slice26 & ~slice135) ^ slice135 equals slice26 | slice135: if slice135 is 1 the AND is
        // 0 and the XOR gives 1, otherwise it gives slice26.
        state.slice1 = state.slice26 & (~state.slice135);

        state.slice1 = state.slice135 ^ state.slice1;

        state.slice148 = state.slice1 & (~state.slice34);

        state.slice148 = state.slice26 ^ state.slice148;

        state.slice148 = state.slice105|state.slice148;

        state.slice1 = state.slice1 & (~state.slice34);

        // slice175 is read at its value from the slice149 block; the term with slice94 is
        // accumulated into slice37, and slice175 is then reused for slice7 ^ slice37 with the
        // updated slice37.
        state.slice175 = state.slice135 & (~state.slice175);

        state.slice175 = state.slice94 ^ state.slice175;

        state.slice37 = state.slice175 ^ state.slice37;

        state.slice175 = state.slice7 ^ state.slice37;

        // Several combinations of slice7 and slice37 are prepared: slice37 & ~(slice7 & slice37)
        // in slice68 equals slice37 & ~slice7, the value slice101 also receives, and (slice7 |
        // slice37) & ~slice37 in slice127 equals slice7 & ~slice37, the value slice172 receives;
        // the copies diverge later.
        state.slice94 = state.slice7 & state.slice37;

        state.slice68 = state.slice37 & (~state.slice94);

        state.slice101 = state.slice37 & (~state.slice7);

        state.slice71 = state.slice7|state.slice37;

        state.slice127 = state.slice71 & (~state.slice37);

        state.slice172 = state.slice7 & (~state.slice37);

        // slice167 is read at its value from the slice149 block; the term ending in slice114 is
        // accumulated into slice89, after which slice167 and slice114 are free to be reused.
        state.slice167 = state.slice135 & (~state.slice167);

        state.slice167 = state.slice114 ^ state.slice167;

        state.slice89 = state.slice167 ^ state.slice89;

        state.slice167 = state.slice135 & state.slice10;

        state.slice167 = state.slice26 & state.slice167;

        state.slice167 = state.slice144 ^ state.slice167;

        state.slice167 = state.slice34 & state.slice167;

        // slice114 now holds slice10 | slice135 and feeds slice166 (through slice26 & ~slice114),
        // slice144 and slice100.
        state.slice114 = state.slice10|state.slice135;

        state.slice166 = state.slice26 & (~state.slice114);

        state.slice166 = state.slice144 ^ state.slice166;

        state.slice166 = state.slice166 & (~state.slice34);

        state.slice144 = state.slice114 ^ state.slice26;

        state.slice167 = state.slice144 ^ state.slice167;

        state.slice81 = state.slice167 ^ state.slice81;

        state.slice100 = state.slice114 ^ state.slice100;

        state.slice100 = state.slice100|state.slice34;

        state.slice100 = state.slice138 ^ state.slice100;

        // slice60 is read at its value from the slice149 block; the term is accumulated into
        // slice67 and slice60 is then reused for slice34 & ~(slice26 & ~slice135).
        state.slice60 = state.slice135 & (~state.slice60);

        state.slice60 = state.slice136 ^ state.slice60;

        state.slice67 = state.slice60 ^ state.slice67;

        state.slice60 = state.slice26 & (~state.slice135);

        state.slice60 = state.slice34 & (~state.slice60);

        // Builds slice136 through an OR with slice34, an AND-NOT with slice105 and an AND-NOT
        // under slice2, then accumulates it into slice134.
        state.slice136 = state.slice26 & state.slice135;

        state.slice136 = state.slice171 ^ state.slice136;

        state.slice136 = state.slice136|state.slice34;

        state.slice136 = state.slice10 ^ state.slice136;

        state.slice136 = state.slice136 & (~state.slice105);

        state.slice136 = state.slice100 ^ state.slice136;

        state.slice136 = state.slice2 & (~state.slice136);

        state.slice136 = state.slice81 ^ state.slice136;

        state.slice134 = state.slice136 ^ state.slice134;

        state.slice97 = state.slice135 & (~state.slice97);

        state.slice97 = state.slice56 ^ state.slice97;

        state.slice15 = state.slice97 ^ state.slice15;

        // slice97 becomes slice135 & ~slice10 once its old value has been folded into slice15, and
        // slice135 & ~slice97 then reduces to slice135 & slice10.
        state.slice97 = state.slice135 & (~state.slice10);

        state.slice56 = state.slice135 & (~state.slice97);

        state.slice56 = state.slice34 & (~state.slice56);

        state.slice56 = state.slice105|state.slice56;

        state.slice56 = state.slice128 ^ state.slice56;

        state.slice56 = state.slice2 & (~state.slice56);

        state.slice1 = state.slice97 ^ state.slice1;

        state.slice1 = state.slice105|state.slice1;

        state.slice1 = state.slice166 ^ state.slice1;

        state.slice1 = state.slice2 & state.slice1;

        state.slice1 = state.slice142 ^ state.slice1;

        // slice39 absorbs slice1, and the updated slice39 with slice31, slice47, slice7 and
        // slice89 drives the long run of terms below; slice1 is reused at once for slice39 &
        // slice31.
        state.slice39 = state.slice1 ^ state.slice39;

        state.slice1 = state.slice39 & state.slice31;

        state.slice142 = state.slice47 & state.slice1;

        state.slice142 = state.slice39 ^ state.slice142;

        state.slice142 = state.slice89 & (~state.slice142);

        state.slice166 = state.slice47 & state.slice1;

        // slice89 gates terms throughout this run: | slice89 forces a term to 1 where it is 1, &
        // ~slice89 clears it there, and & slice89 clears it where slice89 is 0.
        state.slice128 = state.slice47 & (~state.slice39);

        state.slice128 = state.slice31 ^ state.slice128;

        state.slice128 = state.slice128|state.slice89;

        // slice39 & slice7 followed by slice7 & ~ that reduces slice81 to slice7 & ~slice39, e.g.
        // both 1 give 0.
        state.slice136 = state.slice39 & state.slice7;

        state.slice81 = state.slice7 & (~state.slice136);

        state.slice186 = state.slice39 ^ state.slice186;

        state.slice100 = state.slice47 & (~state.slice39);

        state.slice171 = state.slice39 & (~state.slice7);

        // slice31 ^ slice39 is read by the slice144, slice82, slice181, slice168, slice74,
        // slice165 and slice178 terms before slice167 is reused for an AND with slice26.
        state.slice167 = state.slice31 ^ state.slice39;

        state.slice144 = state.slice47 & (~state.slice167);

        state.slice144 = state.slice31 ^ state.slice144;

        state.slice144 = state.slice89 & state.slice144;

        state.slice144 = state.slice39 ^ state.slice144;

        state.slice82 = state.slice47 & (~state.slice167);

        state.slice82 = state.slice1 ^ state.slice82;

        state.slice82 = state.slice82 & (~state.slice89);

        // slice181 and slice168 start equal (slice47 & slice167) and are changed on separate
        // paths, so both copies are needed.
        state.slice181 = state.slice47 & state.slice167;

        state.slice168 = state.slice47 & state.slice167;

        state.slice74 = state.slice167 ^ state.slice74;

        state.slice74 = state.slice74 & (~state.slice89);

        state.slice165 = state.slice47 & (~state.slice167);

        state.slice176 = state.slice39 & state.slice15;

        // slice182 = slice31 | slice39 is first XORed into slice100, which held slice47 &
        // ~slice39, and only then narrowed by slice47 and XORed with slice1.
        state.slice182 = state.slice31|state.slice39;

        state.slice100 = state.slice182 ^ state.slice100;

        state.slice111 = state.slice100|state.slice89;

        state.slice111 = state.slice168 ^ state.slice111;

        state.slice142 = state.slice100 ^ state.slice142;

        state.slice182 = state.slice47 & (~state.slice182);

        state.slice182 = state.slice1 ^ state.slice182;

        state.slice74 = state.slice182 ^ state.slice74;

        state.slice182 = state.slice89 & state.slice182;

        // slice1 is reused for slice7 & ~slice39 after its slice39 & slice31 value has been read
        // by slice142, slice166, slice82 and slice182.
        state.slice1 = state.slice7 & (~state.slice39);

        // slice100 is reused for slice31 & ~slice39 and read by several fields before being
        // widened: (slice31 & ~slice39) | slice39 equals slice31 | slice39.
        state.slice100 = state.slice31 & (~state.slice39);

        state.slice181 = state.slice100 ^ state.slice181;

        state.slice128 = state.slice181 ^ state.slice128;

        state.slice181 = state.slice100|state.slice89;

        state.slice178 = state.slice47 & (~state.slice100);

        state.slice174 = state.slice100 ^ state.slice174;

        state.slice99 = state.slice174 & (~state.slice89);

        state.slice99 = state.slice186 ^ state.slice99;

        state.slice174 = state.slice174 & (~state.slice89);

        state.slice174 = state.slice31 ^ state.slice174;

        state.slice100 = state.slice100|state.slice39;

        state.slice163 = state.slice47 & state.slice100;

        state.slice163 = state.slice163 & (~state.slice89);

        state.slice165 = state.slice100 ^ state.slice165;

        state.slice165 = state.slice89 & state.slice165;

        state.slice165 = state.slice168 ^ state.slice165;

        state.slice168 = state.slice47 & state.slice100;

        state.slice168 = state.slice100 ^ state.slice168;

        state.slice168 = state.slice168 & (~state.slice89);

        state.slice168 = state.slice186 ^ state.slice168;

        // (slice39 | slice7) & ~slice7 gives slice39 & ~slice7, which ORed with slice15 is stored
        // in slice113.
        state.slice186 = state.slice39|state.slice7;

        state.slice100 = state.slice186 & (~state.slice7);

        state.slice113 = state.slice15|state.slice100;

        // slice155 = slice39 & ~slice31 is read by slice166, slice178 and slice64 before it is
        // reused for slice39 ^ slice7.
        state.slice155 = state.slice39 & (~state.slice31);

        state.slice166 = state.slice155 ^ state.slice166;

        state.slice182 = state.slice166 ^ state.slice182;

        state.slice166 = state.slice166 & (~state.slice89);

        state.slice166 = state.slice39 ^ state.slice166;

        state.slice178 = state.slice155 ^ state.slice178;

        state.slice181 = state.slice178 ^ state.slice181;

        state.slice178 = state.slice47 & state.slice155;

        state.slice178 = state.slice167 ^ state.slice178;

        state.slice163 = state.slice178 ^ state.slice163;

        state.slice64 = state.slice155 ^ state.slice64;

        // The same masked slice64 & ~slice89 is used twice: XORed with slice155 into slice178,
        // then recomputed in place and XORed with slice47 into slice64.
        state.slice178 = state.slice64 & (~state.slice89);

        state.slice178 = state.slice155 ^ state.slice178;

        state.slice64 = state.slice64 & (~state.slice89);

        state.slice64 = state.slice47 ^ state.slice64;

        state.slice155 = state.slice39 ^ state.slice7;

        // slice97 here is slice135 & ~slice10; slice26 & slice97 and slice34 & ~slice97 both feed
        // slice60 before slice97 is changed.
        state.slice167 = state.slice26 & state.slice97;

        state.slice60 = state.slice167 ^ state.slice60;

        state.slice60 = state.slice60 & (~state.slice105);

        state.slice167 = state.slice34 & (~state.slice97);

        state.slice167 = state.slice122 ^ state.slice167;

        state.slice60 = state.slice167 ^ state.slice60;

        state.slice56 = state.slice60 ^ state.slice56;

        // slice56 ends as the XOR of the updated slice60, its own previous value and slice33.
        state.slice56 = state.slice56 ^ state.slice33;

        // (slice26 & ~slice97) ^ slice114, with slice114 = slice10 | slice135, is stored back in
        // slice97; slice114 must read it before slice34 & slice97 overwrites it.
        state.slice97 = state.slice26 & (~state.slice97);

        state.slice97 = state.slice114 ^ state.slice97;

        state.slice114 = state.slice34 & (~state.slice97);

        state.slice114 = state.slice52 ^ state.slice114;

        state.slice148 = state.slice114 ^ state.slice148;

        state.slice148 = state.slice2 & (~state.slice148);

        state.slice97 = state.slice34 & state.slice97;

        state.slice97 = state.slice138 ^ state.slice97;

        state.slice102 = state.slice97 ^ state.slice102;

        state.slice148 = state.slice102 ^ state.slice148;

        // slice45 absorbs the result built in slice148, and slice7 & slice45 is then copied into
        // slice148 and slice102, which take separate paths later.
        state.slice45 = state.slice148 ^ state.slice45;

        state.slice148 = state.slice7 & state.slice45;

        state.slice102 = state.slice7 & state.slice45;

        // slice127 holds slice7 & ~slice37 from above, so the result is slice45 & ~(slice7 &
        // ~slice37).
        state.slice127 = state.slice45 & (~state.slice127);

        // slice91 is slice154 ^ slice5 at this point; it is XORed into slice19 and into slice183,
        // which has held slice33 & ~slice5 since earlier.
        state.slice19 = state.slice91 ^ state.slice19;

        state.slice184 = state.slice19 ^ state.slice184;

        state.slice183 = state.slice91 ^ state.slice183;

        state.slice44 = state.slice183 ^ state.slice44;

        state.slice49 = state.slice44 ^ state.slice49;

        state.slice44 = state.slice33 & (~state.slice91);

        state.slice44 = state.slice154 ^ state.slice44;

        state.slice44 = state.slice44 & (~state.slice51);

        state.slice44 = state.slice72 ^ state.slice44;

        state.slice44 = state.slice123 & (~state.slice44);

        state.slice44 = state.slice49 ^ state.slice44;

        // slice20 absorbs slice44, and the updated slice20 with slice4, slice36, slice140 and
        // slice12 drives the next block; (slice4 | slice20) & ~slice4 reduces to slice20 &
        // ~slice4.
        state.slice20 = state.slice44 ^ state.slice20;

        state.slice44 = state.slice4|state.slice20;

        state.slice44 = state.slice44 & (~state.slice4);

        // slice36 | slice44 goes into slice49, slice72, slice154 and slice183 because each is
        // later combined on its own path.
        state.slice49 = state.slice36|state.slice44;

        state.slice49 = state.slice4 ^ state.slice49;

        state.slice72 = state.slice36|state.slice44;

        state.slice154 = state.slice36|state.slice44;

        state.slice183 = state.slice36|state.slice44;

        state.slice19 = state.slice4 & (~state.slice20);

        state.slice19 = state.slice19 & (~state.slice36);

        state.slice19 = state.slice44 ^ state.slice19;

        state.slice19 = state.slice140 & (~state.slice19);

        // slice44 now holds slice20 & slice4, so slice4 & ~slice44 in slice97 reduces to slice4 &
        // ~slice20.
        state.slice44 = state.slice20 & state.slice4;

        state.slice97 = state.slice4 & (~state.slice44);

        state.slice138 = state.slice36|state.slice97;

        state.slice138 = state.slice44 ^ state.slice138;

        // slice44 again holds slice20 & ~slice4, the value slice72 was built from, so slice72 ^
        // slice44 = (slice36 | x) ^ x reduces to slice36 & ~x; with slice36 = 1 and x = 1 the
        // result is 0.
        state.slice44 = state.slice20 & (~state.slice4);

        state.slice72 = state.slice44 ^ state.slice72;

        state.slice72 = state.slice140 & (~state.slice72);

        state.slice114 = state.slice44 & (~state.slice36);

        state.slice114 = state.slice140 & (~state.slice114);

        state.slice44 = state.slice44 & (~state.slice36);

        state.slice44 = state.slice97 ^ state.slice44;

        state.slice72 = state.slice44 ^ state.slice72;

        state.slice114 = state.slice44 ^ state.slice114;

        // slice44 is reused for slice140 & slice20 after its previous value has been read by
        // slice72 and slice114; slice97 becomes slice20 ^ slice4.
        state.slice44 = state.slice140 & state.slice20;

        state.slice97 = state.slice20 ^ state.slice4;

        state.slice154 = state.slice97 ^ state.slice154;

        state.slice44 = state.slice154 ^ state.slice44;

        state.slice154 = state.slice140 & state.slice97;

        state.slice154 = state.slice49 ^ state.slice154;

        // slice12 gates the term, clearing it where slice12 is 0, before the slice19 term is XORed
        // in.
        state.slice154 = state.slice154 & state.slice12;

        state.slice49 = state.slice36|state.slice97;

        state.slice49 = state.slice20 ^ state.slice49;

        state.slice19 = state.slice49 ^ state.slice19;

        state.slice154 = state.slice19 ^ state.slice154;

        // slice124 splits slice154: slice19 gets bits where slice124 is 1 and slice154 is 0, and
        // slice154 keeps its bits only where slice124 is 0; slice19 must read slice154 before it
        // is narrowed.
        state.slice19 = state.slice124 & (~state.slice154);

        state.slice154 = state.slice154 & (~state.slice124);

        state.slice49 = state.slice36|state.slice97;

        state.slice49 = state.slice4 ^ state.slice49;

        state.slice52 = state.slice140 & (~state.slice49);

        state.slice52 = state.slice183 ^ state.slice52;

        state.slice52 = state.slice12 & state.slice52;

        state.slice52 = state.slice72 ^ state.slice52;

        state.slice19 = state.slice52 ^ state.slice19;

        // slice63 absorbs slice19 and then selects per bit in each following pair: with x =
        // slice63 & x the result is the partner where slice63 is 0 and partner ^ x where it is 1;
        // with & ~x it is the partner or partner ^ ~x.
        state.slice63 = state.slice19 ^ state.slice63;

        state.slice178 = state.slice63 & state.slice178;

        state.slice178 = state.slice166 ^ state.slice178;

        state.slice142 = state.slice63 & state.slice142;

        state.slice142 = state.slice181 ^ state.slice142;

        state.slice99 = state.slice63 & (~state.slice99);

        state.slice99 = state.slice168 ^ state.slice99;

        state.slice174 = state.slice63 & (~state.slice174);

        state.slice174 = state.slice163 ^ state.slice174;

        state.slice82 = state.slice63 & (~state.slice82);

        state.slice82 = state.slice74 ^ state.slice82;

        state.slice111 = state.slice63 & state.slice111;

        state.slice111 = state.slice165 ^ state.slice111;

        state.slice182 = state.slice63 & (~state.slice182);

        state.slice182 = state.slice128 ^ state.slice182;

        state.slice64 = state.slice63 & state.slice64;

        state.slice64 = state.slice144 ^ state.slice64;

        // slice154 here is the slice124-masked value; XORed with slice52 it is accumulated into
        // slice53.
        state.slice154 = state.slice52 ^ state.slice154;

        state.slice53 = state.slice154 ^ state.slice53;

        state.slice49 = state.slice140 & (~state.slice49);

        state.slice49 = state.slice4 ^ state.slice49;

        state.slice49 = state.slice12 & (~state.slice49);

        state.slice49 = state.slice44 ^ state.slice49;

        state.slice97 = state.slice140 & state.slice97;

        state.slice97 = state.slice138 ^ state.slice97;

        state.slice97 = state.slice12 & state.slice97;

        state.slice97 = state.slice114 ^ state.slice97;

        // slice114 must read slice97 before slice97 is masked by ~slice124 further down; the
        // result ending in slice49 is accumulated into slice11.
        state.slice114 = state.slice124 & (~state.slice97);

        state.slice114 = state.slice49 ^ state.slice114;

        state.slice11 = state.slice114 ^ state.slice11;

        // (slice11 & ~slice41) ^ slice41 equals slice11 | slice41, and (slice11 & slice41) ^
        // slice41 equals slice41 & ~slice11; e.g. slice11 = 0 and slice41 = 1 give 1 for both.
        state.slice114 = state.slice11 & (~state.slice41);

        state.slice114 = state.slice41 ^ state.slice114;

        state.slice138 = state.slice11 & state.slice41;

        state.slice44 = state.slice11 & state.slice41;

        state.slice44 = state.slice41 ^ state.slice44;

        state.slice154 = state.slice44 & (~state.slice134);

        state.slice154 = state.slice138 ^ state.slice154;

        state.slice44 = state.slice44 & (~state.slice134);

        // slice138 is reused for slice11 & ~slice41 after its slice11 & slice41 value was consumed
        // by slice154.
        state.slice138 = state.slice11 & (~state.slice41);

        state.slice97 = state.slice97 & (~state.slice124);

        state.slice97 = state.slice49 ^ state.slice97;

        // slice97 becomes (slice97 & ~slice124) ^ slice49 ^ slice123, and with slice83 it drives
        // the next group.
        state.slice97 = state.slice97 ^ state.slice123;

        // From slice97 and slice83: slice49 = slice97 & ~slice83, slice52 and slice144 both reduce
        // to slice97 | slice83, slice74 is their XOR, slice163 and slice181 both reduce to slice97
        // & slice83, and slice168 is slice83 & ~slice97.
        state.slice49 = state.slice97 & (~state.slice83);

        state.slice52 = state.slice49|state.slice83;

        state.slice144 = state.slice97|state.slice83;

        // slice128 and slice165 both take slice67 | slice144; slice165 is XORed with slice168 at
        // once while slice128 waits for its own update.
        state.slice128 = state.slice67|state.slice144;

        state.slice165 = state.slice67|state.slice144;

        state.slice74 = state.slice97 ^ state.slice83;

        state.slice163 = state.slice83 & state.slice97;

        state.slice168 = state.slice83 & (~state.slice97);

        state.slice165 = state.slice168 ^ state.slice165;

        state.slice181 = state.slice83 & (~state.slice168);

        state.slice166 = state.slice33 & state.slice91;

        state.slice166 = state.slice158 ^ state.slice166;

        state.slice125 = state.slice166 ^ state.slice125;

        state.slice125 = state.slice125 & (~state.slice51);

        state.slice125 = state.slice184 ^ state.slice125;

        state.slice125 = state.slice123 & state.slice125;

        state.slice125 = state.slice185 ^ state.slice125;

        // slice132 absorbs the term ending in slice185, and the updated slice132 gates the next
        // long group; slice125 briefly holds slice0 ^ slice132 and is read by slice156 before it
        // is reused.
        state.slice132 = state.slice125 ^ state.slice132;

        state.slice125 = state.slice0 ^ state.slice132;

        state.slice185 = state.slice36|state.slice132;

        // Terms here take slice132 & x or slice132 & ~x, XOR a partner, then OR with slice30 so
        // bits set in slice30 come out 1; e.g. slice132 = 0, slice141 = 1 and slice30 = 0 give
        // slice184 = 1 from the partner alone.
        state.slice184 = state.slice132 & (~state.slice48);

        state.slice184 = state.slice141 ^ state.slice184;

        state.slice184 = state.slice30|state.slice184;

        state.slice166 = state.slice104 & (~state.slice132);

        state.slice166 = state.slice187 ^ state.slice166;

        state.slice166 = state.slice30|state.slice166;

        // Reads the incoming slice156; the result is XORed into slice184, and slice156 is then
        // reused for the slice14 term that ends XORed with slice125.
        state.slice156 = state.slice132 & (~state.slice156);

        state.slice156 = state.slice3 ^ state.slice156;

        state.slice184 = state.slice156 ^ state.slice184;

        state.slice156 = state.slice132 & state.slice14;

        state.slice156 = state.slice18 ^ state.slice156;

        state.slice156 = state.slice30|state.slice156;

        state.slice156 = state.slice125 ^ state.slice156;

        state.slice141 = state.slice132 & (~state.slice141);

        state.slice141 = state.slice48 ^ state.slice141;

        state.slice141 = state.slice30|state.slice141;

        // (slice132 & slice104) ^ slice104 equals slice104 & ~slice132, and (slice48 & ~slice30) ^
        // slice48 equals slice48 & slice30, so slice125 gets slice104 & ~slice132 & slice30 before
        // the OR with slice38.
        state.slice48 = state.slice132 & state.slice104;

        state.slice48 = state.slice104 ^ state.slice48;

        state.slice125 = state.slice48 & (~state.slice30);

        state.slice125 = state.slice48 ^ state.slice125;

        state.slice125 = state.slice125|state.slice38;

        // slice48 is reused for slice132 & ~slice93 after being consumed by slice125; it feeds
        // slice18, slice3 and slice158 and is read again much later.
        state.slice48 = state.slice132 & (~state.slice93);

        state.slice18 = state.slice108 & state.slice48;

        state.slice3 = state.slice48 ^ state.slice108;

        state.slice3 = state.slice3 & state.slice36;

        state.slice3 = state.slice3 & (~state.slice187);

        state.slice158 = state.slice48 & state.slice36;

        state.slice162 = state.slice132 & (~state.slice162);

        state.slice162 = state.slice137 ^ state.slice162;

        // slice17 absorbs the slice137 term, and slice125 ^ slice17 is accumulated into slice112;
        // slice125 is then reused for slice41 ^ slice112.
        state.slice17 = state.slice162 ^ state.slice17;

        state.slice125 = state.slice17 ^ state.slice125;

        state.slice112 = state.slice125 ^ state.slice112;

        // From here slice11, slice41, slice112 and slice134 drive the terms; slice134 appears both
        // as a forcing OR and as a clearing AND-NOT, depending on the term.
        state.slice125 = state.slice41 ^ state.slice112;

        state.slice17 = state.slice125 ^ state.slice11;

        state.slice17 = state.slice17|state.slice134;

        // slice162 and slice137 both start as slice11 & ~slice125; slice137 then becomes (slice11
        // & ~slice125) ^ slice125, which equals slice11 | slice125.
        state.slice162 = state.slice11 & (~state.slice125);

        state.slice137 = state.slice11 & (~state.slice125);

        state.slice137 = state.slice125 ^ state.slice137;

        state.slice137 = state.slice137|state.slice134;

        // slice19 = slice112 & ~slice41 is read by many terms before reuse; slice112 & ~slice19 in
        // slice72 reduces to slice112 & slice41.
        state.slice19 = state.slice112 & (~state.slice41);

        state.slice138 = state.slice19 ^ state.slice138;

        state.slice138 = state.slice134 & state.slice138;

        state.slice138 = state.slice114 ^ state.slice138;

        state.slice72 = state.slice112 & (~state.slice19);

        state.slice72 = state.slice11 & (~state.slice72);

        state.slice72 = state.slice19 ^ state.slice72;

        state.slice72 = state.slice72|state.slice134;

        state.slice183 = state.slice11 & state.slice19;

        state.slice183 = state.slice183 & (~state.slice134);

        state.slice60 = state.slice19 & (~state.slice134);

        state.slice60 = state.slice11 ^ state.slice60;

        state.slice167 = state.slice19 ^ state.slice11;

        state.slice122 = state.slice167|state.slice134;

        state.slice122 = state.slice114 ^ state.slice122;

        // slice125 must take slice114 | slice134 before slice114 itself is XORed with slice134 in
        // the next statement.
        state.slice114 = state.slice11 & (~state.slice19);

        state.slice114 = state.slice125 ^ state.slice114;

        state.slice125 = state.slice114|state.slice134;

        state.slice114 = state.slice114 ^ state.slice134;

        // slice8 = slice41 & ~slice112, and slice112 | slice8 reduces to slice112 | slice41, kept
        // in slice162 for the slice85, slice179, slice167 and slice160 terms.
        state.slice8 = state.slice41 & (~state.slice112);

        state.slice162 = state.slice8 ^ state.slice162;

        state.slice44 = state.slice162 ^ state.slice44;

        state.slice162 = state.slice112|state.slice8;

        state.slice85 = state.slice11 & state.slice162;

        state.slice85 = state.slice8 ^ state.slice85;

        state.slice179 = state.slice134 & state.slice162;

        state.slice179 = state.slice167 ^ state.slice179;

        state.slice167 = state.slice11 & state.slice162;

        state.slice167 = state.slice19 ^ state.slice167;

        state.slice167 = state.slice167 ^ state.slice134;

        state.slice160 = state.slice11 & state.slice162;

        state.slice160 = state.slice112 ^ state.slice160;

        state.slice160 = state.slice160|state.slice134;

        state.slice8 = state.slice11 & state.slice8;

        state.slice8 = state.slice19 ^ state.slice8;

        state.slice160 = state.slice8 ^ state.slice160;

        // slice11 & slice112 is computed twice into slice8 because the first copy is consumed by
        // slice72 before slice8 is needed again with slice19.
        state.slice8 = state.slice11 & state.slice112;

        state.slice72 = state.slice8 ^ state.slice72;

        state.slice8 = state.slice11 & state.slice112;

        state.slice19 = state.slice41 & state.slice112;

        state.slice8 = state.slice19 ^ state.slice8;

        state.slice137 = state.slice8 ^ state.slice137;

        state.slice19 = state.slice19 ^ state.slice11;

        state.slice125 = state.slice19 ^ state.slice125;

        // slice19 is reused once more: slice162 ^ (slice11 & ~(slice112 | slice41)), cleared where
        // slice134 is 1, XOR slice85.
        state.slice19 = state.slice112|state.slice41;

        state.slice19 = state.slice11 & (~state.slice19);

        state.slice19 = state.slice162 ^ state.slice19;

        state.slice19 = state.slice19 & (~state.slice134);

        state.slice19 = state.slice85 ^ state.slice19;

        state.slice96 = state.slice132 & (~state.slice96);

        state.slice96 = state.slice98 ^ state.slice96;

        state.slice96 = state.slice96 & (~state.slice30);

        // slice98 = slice93 ^ slice132 is folded into slice158 and ORed with slice187 before
        // slice98 is read again in slice150.
        state.slice98 = state.slice93 ^ state.slice132;

        state.slice158 = state.slice98 ^ state.slice158;

        state.slice158 = state.slice187|state.slice158;

        // slice85 = (slice108 & slice132) ^ (slice93 & slice132), which equals slice132 &
        // (slice108 ^ slice93); slice132 = 1, slice108 = 1, slice93 = 0 give 1.
        state.slice85 = state.slice108 & state.slice132;

        state.slice162 = state.slice93 & state.slice132;

        state.slice85 = state.slice162 ^ state.slice85;

        state.slice85 = state.slice36|state.slice85;

        // (slice108 & ~slice162) ^ slice162 equals slice108 | slice162; the same slice108 &
        // ~slice162 is rebuilt for slice153 and slice133 because each copy is changed at once.
        state.slice8 = state.slice108 & (~state.slice162);

        state.slice8 = state.slice162 ^ state.slice8;

        state.slice8 = state.slice8 & (~state.slice187);

        state.slice153 = state.slice108 & (~state.slice162);

        state.slice153 = state.slice48 ^ state.slice153;

        state.slice153 = state.slice153 & (~state.slice36);

        state.slice133 = state.slice108 & (~state.slice162);

        state.slice133 = state.slice132 ^ state.slice133;

        state.slice153 = state.slice133 ^ state.slice153;

        state.slice3 = state.slice153 ^ state.slice3;

        state.slice3 = state.slice140|state.slice3;

        state.slice153 = state.slice108 & state.slice162;

        state.slice153 = state.slice48 ^ state.slice153;

        state.slice153 = state.slice153 & (~state.slice36);

        // slice133 becomes slice108 & ~(slice132 & ~slice162) once its earlier value has been
        // consumed by slice153.
        state.slice133 = state.slice132 & (~state.slice162);

        state.slice133 = state.slice108 & (~state.slice133);

        state.slice150 = state.slice108 & state.slice162;

        state.slice150 = state.slice36|state.slice150;

        state.slice150 = state.slice98 ^ state.slice150;

        state.slice8 = state.slice150 ^ state.slice8;

        state.slice3 = state.slice8 ^ state.slice3;

        // slice117 absorbs slice3, and the updated slice117 selects terms across the next group:
        // with slice117 & x only the partner survives where slice117 is 0.
        state.slice117 = state.slice3 ^ state.slice117;

        state.slice52 = state.slice117 & state.slice52;

        state.slice52 = state.slice168 ^ state.slice52;

        state.slice52 = state.slice67|state.slice52;

        state.slice3 = state.slice117 & (~state.slice168);

        state.slice3 = state.slice168 ^ state.slice3;

        state.slice8 = state.slice67|state.slice3;

        state.slice150 = state.slice117 & (~state.slice168);

        state.slice98 = state.slice117 & state.slice168;

        state.slice98 = state.slice83 ^ state.slice98;

        state.slice72 = state.slice117 & state.slice72;

        state.slice72 = state.slice125 ^ state.slice72;

        state.slice125 = state.slice117 & state.slice97;

        state.slice125 = state.slice74 ^ state.slice125;

        // slice146 and slice126 start equal (slice67 | slice125) and are updated separately, by
        // slice163 and by slice98.
        state.slice146 = state.slice67|state.slice125;

        state.slice126 = state.slice67|state.slice125;

        state.slice65 = state.slice117 & state.slice74;

        state.slice128 = state.slice65 ^ state.slice128;

        state.slice65 = state.slice117 & state.slice49;

        state.slice143 = state.slice117 & state.slice97;

        state.slice143 = state.slice143 & (~state.slice67);

        state.slice143 = state.slice98 ^ state.slice143;

        // slice161 gates the slice117-selected term, keeping it only where slice161 is 1;
        // slice183's value is XORed in later and the sum accumulated into slice14.
        state.slice17 = state.slice117 & (~state.slice17);

        state.slice17 = state.slice60 ^ state.slice17;

        state.slice17 = state.slice161 & state.slice17;

        // slice49 still holds slice97 & ~slice83 and has already been read by slice65; only then
        // is it XORed with slice117.
        state.slice49 = state.slice49 ^ state.slice117;

        state.slice49 = state.slice67|state.slice49;

        state.slice49 = state.slice3 ^ state.slice49;

        // slice117 & slice168 is computed into slice3 and again into slice168 because each copy is
        // consumed by a different chain.
        state.slice3 = state.slice117 & state.slice168;

        state.slice3 = state.slice168 ^ state.slice3;

        state.slice3 = state.slice3 & (~state.slice67);

        state.slice60 = state.slice67 & (~state.slice117);

        state.slice168 = state.slice117 & state.slice168;

        state.slice168 = state.slice97 ^ state.slice168;

        state.slice168 = state.slice67|state.slice168;

        state.slice98 = state.slice117 & (~state.slice97);

        state.slice98 = state.slice83 ^ state.slice98;

        state.slice90 = state.slice98 & state.slice67;

        state.slice90 = state.slice125 ^ state.slice90;

        state.slice126 = state.slice98 ^ state.slice126;

        // slice163 is reused four times below; each version is read (by slice146, slice168,
        // slice17, slice8) before the next is written.
        state.slice163 = state.slice117 & state.slice163;

        state.slice163 = state.slice144 ^ state.slice163;

        state.slice146 = state.slice163 ^ state.slice146;

        state.slice163 = state.slice117 & (~state.slice83);

        state.slice163 = state.slice97 ^ state.slice163;

        state.slice168 = state.slice163 ^ state.slice168;

        state.slice160 = state.slice117 & (~state.slice160);

        state.slice160 = state.slice19 ^ state.slice160;

        state.slice163 = state.slice117 & (~state.slice97);

        state.slice163 = state.slice144 ^ state.slice163;

        state.slice183 = state.slice117 & (~state.slice183);

        state.slice183 = state.slice114 ^ state.slice183;

        state.slice17 = state.slice183 ^ state.slice17;

        state.slice14 = state.slice17 ^ state.slice14;

        state.slice17 = state.slice117 & (~state.slice74);

        state.slice17 = state.slice181 ^ state.slice17;

        state.slice17 = state.slice67|state.slice17;

        state.slice17 = state.slice163 ^ state.slice17;

        state.slice163 = state.slice117 & state.slice97;

        state.slice163 = state.slice97 ^ state.slice163;

        state.slice8 = state.slice163 ^ state.slice8;

        state.slice167 = state.slice167|state.slice117;

        state.slice167 = state.slice19 ^ state.slice167;

        state.slice137 = state.slice117 & (~state.slice137);

        state.slice137 = state.slice138 ^ state.slice137;

        state.slice137 = state.slice137 & state.slice161;

        state.slice137 = state.slice72 ^ state.slice137;

        // slice105 absorbs slice137, whose chain ends with a slice161 AND and an XOR with slice72.
        state.slice105 = state.slice137 ^ state.slice105;

        state.slice44 = state.slice117 & state.slice44;

        state.slice44 = state.slice154 ^ state.slice44;

        state.slice44 = state.slice161 & (~state.slice44);

        state.slice44 = state.slice160 ^ state.slice44;

        // slice44 absorbs slice76 and slice160 receives its bitwise complement, so a 1 bit in
        // slice44 gives 0 in slice160; slice160's previous value was consumed by slice44 just
        // before.
        state.slice44 = state.slice44 ^ state.slice76;

        state.slice160 = ~state.slice44;

        state.slice122 = state.slice117 & (~state.slice122);

        state.slice122 = state.slice179 ^ state.slice122;

        state.slice122 = state.slice161 & (~state.slice122);

        state.slice122 = state.slice167 ^ state.slice122;

        // slice122 absorbs slice36 while slice36 still holds its incoming value, before slice36 is
        // rewritten further down; slice167 then receives the complement.
        state.slice122 = state.slice122 ^ state.slice36;

        state.slice167 = ~state.slice122;

        // slice74 absorbs slice117 and is then XORed into slice52, completing slice52's chain.
        state.slice74 = state.slice74 ^ state.slice117;

        state.slice52 = state.slice74 ^ state.slice52;

        // Reads the incoming slice147; the term is XORed into slice141 and ORed with slice38
        // before slice147 is reused for the slice108 and slice132 term.
        state.slice147 = state.slice132 & state.slice147;

        state.slice147 = state.slice187 ^ state.slice147;

        state.slice141 = state.slice147 ^ state.slice141;

        state.slice141 = state.slice38|state.slice141;

        state.slice147 = state.slice108 & state.slice132;

        state.slice147 = state.slice132 ^ state.slice147;

        state.slice147 = state.slice147 & (~state.slice36);

        state.slice147 = state.slice93 ^ state.slice147;

        state.slice147 = state.slice187|state.slice147;

        state.slice74 = state.slice108 & (~state.slice132);

        state.slice74 = state.slice74 & (~state.slice36);

        // Reads the incoming slice0; the result with slice27 is folded into slice166 and slice141,
        // and the final slice141 is accumulated into slice51.
        state.slice0 = state.slice132 & (~state.slice0);

        state.slice0 = state.slice27 ^ state.slice0;

        state.slice166 = state.slice0 ^ state.slice166;

        state.slice141 = state.slice166 ^ state.slice141;

        state.slice51 = state.slice141 ^ state.slice51;

        // Two copies of slice51 & ~slice56 are kept because slice141 is later XORed with slice19
        // and slice166 with slice18.
        state.slice141 = state.slice51 & (~state.slice56);

        state.slice166 = state.slice51 & (~state.slice56);

        state.slice73 = state.slice132 & (~state.slice73);

        state.slice73 = state.slice104 ^ state.slice73;

        state.slice73 = state.slice73 & (~state.slice30);

        state.slice130 = state.slice132 & (~state.slice130);

        state.slice130 = state.slice57 ^ state.slice130;

        state.slice96 = state.slice130 ^ state.slice96;

        state.slice96 = state.slice96 & (~state.slice38);

        state.slice96 = state.slice184 ^ state.slice96;

        state.slice55 = state.slice96 ^ state.slice55;

        // slice55, just updated, gates the next pairs the way slice63 did; results go into
        // slice124, slice64, slice86 and slice10, the first three with complements stored in
        // slice174, slice82 and slice178.
        state.slice174 = state.slice55 & (~state.slice174);

        state.slice174 = state.slice182 ^ state.slice174;

        // slice124 is assigned only here, so every earlier mask by slice124 in this method used
        // its incoming value.
        state.slice124 = state.slice174 ^ state.slice124;

        state.slice174 = ~state.slice124;

        state.slice64 = state.slice55 & state.slice64;

        state.slice64 = state.slice82 ^ state.slice64;

        state.slice64 = state.slice64 ^ state.slice187;

        state.slice82 = ~state.slice64;

        state.slice178 = state.slice55 & (~state.slice178);

        state.slice178 = state.slice111 ^ state.slice178;

        state.slice86 = state.slice178 ^ state.slice86;

        state.slice178 = ~state.slice86;

        state.slice99 = state.slice55 & state.slice99;

        state.slice99 = state.slice142 ^ state.slice99;

        state.slice10 = state.slice99 ^ state.slice10;

        // slice99 = slice132 ^ slice108 is folded into slice85, then slice99 is reused for slice93
        // | slice132 in the next group.
        state.slice99 = state.slice132 ^ state.slice108;

        state.slice85 = state.slice99 ^ state.slice85;

        state.slice99 = state.slice93|state.slice132;

        state.slice142 = state.slice108 & (~state.slice99);

        state.slice142 = state.slice162 ^ state.slice142;

        // (slice108 & slice99) ^ slice99 equals slice99 & ~slice108, e.g. slice99 = 1 and slice108
        // = 0 give 1.
        state.slice162 = state.slice108 & state.slice99;

        state.slice162 = state.slice99 ^ state.slice162;

        state.slice162 = state.slice36|state.slice162;

        state.slice162 = state.slice142 ^ state.slice162;

        // slice18 still holds slice108 & slice48 from earlier; it is XORed with slice99, cleared
        // where slice187 is 1, and combined with slice162.
        state.slice18 = state.slice99 ^ state.slice18;

        state.slice18 = state.slice18 & (~state.slice187);

        state.slice18 = state.slice162 ^ state.slice18;

        // slice108 & ~slice99 is rebuilt twice more into slice162 because each version is consumed
        // (by slice158, then slice147) before the next starts.
        state.slice162 = state.slice108 & (~state.slice99);

        state.slice162 = state.slice93 ^ state.slice162;

        state.slice162 = state.slice162 & (~state.slice36);

        state.slice162 = state.slice180 ^ state.slice162;

        state.slice158 = state.slice162 ^ state.slice158;

        state.slice162 = state.slice108 & (~state.slice99);

        state.slice162 = state.slice48 ^ state.slice162;

        state.slice162 = state.slice162 & state.slice36;

        state.slice162 = state.slice93 ^ state.slice162;

        state.slice147 = state.slice162 ^ state.slice147;

        state.slice147 = state.slice147|state.slice140;

        state.slice147 = state.slice18 ^ state.slice147;

        // slice5 absorbs slice147, and the updated slice5 with slice21, slice51, slice56 and
        // slice84 drives the next group.
        state.slice5 = state.slice147 ^ state.slice5;

        state.slice147 = state.slice5 & (~state.slice84);

        state.slice18 = state.slice5 & (~state.slice56);

        // slice5 & ~slice18, with slice18 = slice5 & ~slice56, reduces to slice5 & slice56;
        // slice51 & ~ that goes into slice162.
        state.slice162 = state.slice5 & (~state.slice18);

        state.slice162 = state.slice51 & (~state.slice162);

        state.slice166 = state.slice18 ^ state.slice166;

        state.slice48 = state.slice18 ^ state.slice51;

        // slice180 and slice142 start equal (slice51 & slice18) and later take different XORs.
        state.slice180 = state.slice51 & state.slice18;

        state.slice142 = state.slice51 & state.slice18;

        state.slice111 = state.slice5 & (~state.slice84);

        state.slice111 = state.slice21 ^ state.slice111;

        state.slice182 = state.slice5 & (~state.slice21);

        state.slice96 = state.slice5 ^ state.slice21;

        // slice184 and slice57 both receive slice84 | slice96, and slice130 and slice104 both
        // receive slice96 & ~slice84; each copy takes a separate path below.
        state.slice184 = state.slice84|state.slice96;

        state.slice130 = state.slice96 & (~state.slice84);

        state.slice57 = state.slice84|state.slice96;

        state.slice104 = state.slice96 & (~state.slice84);

        state.slice0 = state.slice51 & state.slice5;

        state.slice179 = state.slice51 & (~state.slice5);

        state.slice154 = state.slice84|state.slice5;

        state.slice154 = state.slice96 ^ state.slice154;

        // slice137 must take slice84 | (slice21 | slice5) before slice96 is narrowed to slice5 &
        // ~slice21; the narrowed value is then ORed into slice72 and XORed into slice137.
        state.slice96 = state.slice21|state.slice5;

        state.slice137 = state.slice84|state.slice96;

        state.slice96 = state.slice96 & (~state.slice21);

        state.slice72 = state.slice84|state.slice96;

        state.slice137 = state.slice96 ^ state.slice137;

        state.slice96 = state.slice51 & state.slice5;

        state.slice138 = state.slice51 & (~state.slice5);

        state.slice19 = state.slice56|state.slice5;

        state.slice163 = state.slice19 ^ state.slice51;

        state.slice181 = state.slice51 & (~state.slice19);

        state.slice181 = state.slice56 ^ state.slice181;

        state.slice183 = state.slice51 & (~state.slice19);

        state.slice141 = state.slice19 ^ state.slice141;

        state.slice141 = state.slice97 & (~state.slice141);

        state.slice19 = state.slice51 & (~state.slice5);

        state.slice19 = state.slice18 ^ state.slice19;

        // slice114 = slice5 & slice21, so slice21 & ~slice114 in slice144 reduces to slice21 &
        // ~slice5; slice139, still slice84 | slice21, absorbs slice114.
        state.slice114 = state.slice5 & state.slice21;

        state.slice144 = state.slice21 & (~state.slice114);

        state.slice184 = state.slice144 ^ state.slice184;

        state.slice104 = state.slice144 ^ state.slice104;

        state.slice98 = state.slice84|state.slice144;

        state.slice98 = state.slice144 ^ state.slice98;

        state.slice139 = state.slice114 ^ state.slice139;

        // slice114 is reused for slice56 & ~slice5, and slice114 | slice5 reduces to slice56 |
        // slice5.
        state.slice114 = state.slice56 & (~state.slice5);

        state.slice144 = state.slice51 & (~state.slice114);

        state.slice162 = state.slice114 ^ state.slice162;

        state.slice96 = state.slice114 ^ state.slice96;

        state.slice142 = state.slice114 ^ state.slice142;

        state.slice125 = state.slice114|state.slice5;

        state.slice180 = state.slice125 ^ state.slice180;

        state.slice144 = state.slice125 ^ state.slice144;

        state.slice144 = state.slice97 & state.slice144;

        state.slice125 = state.slice51 & (~state.slice114);

        state.slice125 = state.slice114 ^ state.slice125;

        state.slice70 = state.slice51 & state.slice114;

        state.slice70 = state.slice18 ^ state.slice70;

        state.slice138 = state.slice114 ^ state.slice138;

        state.slice157 = state.slice114 ^ state.slice51;

        state.slice88 = state.slice51 & state.slice5;

        state.slice88 = state.slice56 ^ state.slice88;

        // slice87 = slice56 ^ slice5 is read by slice43, slice92 and slice179 before being reused
        // for slice21 & ~slice5.
        state.slice87 = state.slice56 ^ state.slice5;

        state.slice43 = state.slice51 & state.slice87;

        state.slice43 = state.slice56 ^ state.slice43;

        state.slice92 = state.slice87 ^ state.slice51;

        state.slice179 = state.slice87 ^ state.slice179;

        state.slice87 = state.slice21 & (~state.slice5);

        state.slice147 = state.slice87 ^ state.slice147;

        state.slice69 = state.slice5 ^ state.slice84;

        // slice99 still holds slice93 | slice132, so masking with ~slice132 leaves slice93 &
        // ~slice132.
        state.slice99 = state.slice99 & (~state.slice132);

        // slice36 is first assigned here, after every earlier reader has taken its incoming value;
        // the result is accumulated into slice115.
        state.slice36 = state.slice36|state.slice99;

        state.slice36 = state.slice133 ^ state.slice36;

        state.slice36 = state.slice36 & (~state.slice187);

        state.slice133 = state.slice108 & (~state.slice132);

        state.slice133 = state.slice132 ^ state.slice133;

        state.slice153 = state.slice133 ^ state.slice153;

        state.slice36 = state.slice153 ^ state.slice36;

        state.slice36 = state.slice36 & (~state.slice140);

        state.slice36 = state.slice158 ^ state.slice36;

        state.slice115 = state.slice36 ^ state.slice115;

        // From slice89 and slice115: slice36, slice133, slice109 and slice35 start as slice89 &
        // ~slice115, slice153 and slice118 as slice115 | slice89, slice158 as their XOR; (slice89
        // & ~slice115) ^ slice89 in slice35 reduces to slice89 & slice115.
        state.slice36 = state.slice89 & (~state.slice115);

        state.slice158 = state.slice89 ^ state.slice115;

        state.slice153 = state.slice115|state.slice89;

        state.slice133 = state.slice89 & (~state.slice115);

        state.slice118 = state.slice115|state.slice89;

        state.slice109 = state.slice89 & (~state.slice115);

        state.slice35 = state.slice89 & (~state.slice115);

        state.slice35 = state.slice89 ^ state.slice35;

        state.slice35 = state.slice35 & state.slice112;

        state.slice35 = state.slice134 & (~state.slice35);

        // Reads the incoming slice78; the term is folded through slice73 into slice29, and the
        // updated slice29 with slice7, slice37, slice45, slice71 and slice53 drives the rest.
        state.slice78 = state.slice132 & (~state.slice78);

        state.slice78 = state.slice27 ^ state.slice78;

        state.slice73 = state.slice78 ^ state.slice73;

        state.slice73 = state.slice73|state.slice38;

        state.slice73 = state.slice156 ^ state.slice73;

        state.slice29 = state.slice73 ^ state.slice29;

        state.slice73 = state.slice71 & (~state.slice29);

        state.slice73 = state.slice37 ^ state.slice73;

        state.slice73 = state.slice45|state.slice73;

        // (slice172 & ~slice29) ^ slice172 equals slice172 & slice29, e.g. both 1 give 0 ^ 1 = 1.
        state.slice156 = state.slice172 & (~state.slice29);

        state.slice156 = state.slice172 ^ state.slice156;

        state.slice78 = state.slice156 & (~state.slice45);

        state.slice182 = state.slice182 & state.slice29;

        state.slice182 = state.slice98 ^ state.slice182;

        state.slice182 = state.slice37 & state.slice182;

        state.slice27 = state.slice29|state.slice71;

        state.slice27 = state.slice7 ^ state.slice27;

        state.slice27 = state.slice45 & (~state.slice27);

        state.slice130 = state.slice29 & (~state.slice130);

        state.slice130 = state.slice137 ^ state.slice130;

        state.slice137 = state.slice101 & (~state.slice29);

        // (slice29 | slice37) ^ slice37 equals slice29 & ~slice37; the value is folded into
        // slice78 and slice148 before being narrowed by ~slice45.
        state.slice151 = state.slice29|state.slice37;

        state.slice151 = state.slice37 ^ state.slice151;

        state.slice78 = state.slice151 ^ state.slice78;

        state.slice148 = state.slice151 ^ state.slice148;

        // slice53 gates the terms in this group: & slice53 keeps a term only where slice53 is 1,
        // and & ~x keeps the complement only there.
        state.slice148 = state.slice53 & (~state.slice148);

        state.slice148 = state.slice78 ^ state.slice148;

        state.slice151 = state.slice151 & (~state.slice45);

        // slice29 | slice7 in slice78 is read three times through slice45 & ~slice78, into
        // slice110, slice13 and finally slice78 itself, which is why that overwrite comes last.
        state.slice78 = state.slice29|state.slice7;

        state.slice110 = state.slice45 & (~state.slice78);

        state.slice110 = state.slice101 ^ state.slice110;

        state.slice110 = state.slice53 & state.slice110;

        state.slice13 = state.slice45 & (~state.slice78);

        state.slice13 = state.slice137 ^ state.slice13;

        state.slice110 = state.slice13 ^ state.slice110;

        state.slice78 = state.slice45 & (~state.slice78);

        state.slice78 = state.slice37 ^ state.slice78;

        state.slice78 = state.slice53 & (~state.slice78);

        // slice68 still holds slice37 & ~slice7; ORed with slice29 and XORed with slice71 it is
        // folded into slice127.
        state.slice68 = state.slice29|state.slice68;

        state.slice68 = state.slice71 ^ state.slice68;

        state.slice127 = state.slice68 ^ state.slice127;

        state.slice78 = state.slice127 ^ state.slice78;

        // slice127 is reused for slice175 ^ slice29, slice175 still being slice7 ^ slice37.
        state.slice127 = state.slice175 ^ state.slice29;

        state.slice151 = state.slice127 ^ state.slice151;

        state.slice184 = state.slice184 & (~state.slice29);

        state.slice184 = state.slice98 ^ state.slice184;

        state.slice184 = state.slice37 & (~state.slice184);

        state.slice98 = state.slice94 & (~state.slice29);

        state.slice98 = state.slice172 ^ state.slice98;

        state.slice102 = state.slice98 ^ state.slice102;

        state.slice102 = state.slice53 & state.slice102;

        state.slice73 = state.slice98 ^ state.slice73;

        state.slice94 = state.slice94 & (~state.slice29);

        state.slice94 = state.slice45 & (~state.slice94);

        state.slice94 = state.slice127 ^ state.slice94;

        state.slice111 = state.slice29 & state.slice111;

        state.slice111 = state.slice69 ^ state.slice111;

        // slice69 is reused for slice45 | slice29 after its slice5 ^ slice84 value was consumed by
        // slice111.
        state.slice69 = state.slice45|state.slice29;

        state.slice102 = state.slice69 ^ state.slice102;

        state.slice57 = state.slice29|state.slice57;

        state.slice57 = state.slice87 ^ state.slice57;

        state.slice57 = state.slice37 & state.slice57;

        state.slice57 = state.slice111 ^ state.slice57;

        state.slice87 = state.slice29 & state.slice87;

        state.slice87 = state.slice72 ^ state.slice87;

        state.slice87 = state.slice37 & (~state.slice87);

        state.slice87 = state.slice130 ^ state.slice87;

        state.slice130 = state.slice172 & (~state.slice29);

        state.slice130 = state.slice175 ^ state.slice130;

        state.slice130 = state.slice130 & (~state.slice45);

        state.slice130 = state.slice156 ^ state.slice130;

        state.slice130 = state.slice53 & (~state.slice130);

        state.slice147 = state.slice29 & state.slice147;

        state.slice147 = state.slice154 ^ state.slice147;

        state.slice184 = state.slice147 ^ state.slice184;

        state.slice104 = state.slice29 & (~state.slice104);

        state.slice104 = state.slice139 ^ state.slice104;

        state.slice182 = state.slice104 ^ state.slice182;

        state.slice104 = state.slice71 & (~state.slice29);

        state.slice104 = state.slice101 ^ state.slice104;

        state.slice104 = state.slice104 & (~state.slice45);

        state.slice104 = state.slice127 ^ state.slice104;

        state.slice130 = state.slice104 ^ state.slice130;

        state.slice175 = state.slice29|state.slice175;

        state.slice175 = state.slice71 ^ state.slice175;

        state.slice27 = state.slice175 ^ state.slice27;

        state.slice27 = state.slice53 & (~state.slice27);

        state.slice27 = state.slice151 ^ state.slice27;

        // (slice7 & ~slice29) ^ slice7 equals slice7 & slice29; after clearing where slice45 is 1
        // and XOR with slice29, the term is gated by slice53 and combined with slice73.
        state.slice151 = state.slice7 & (~state.slice29);

        state.slice151 = state.slice7 ^ state.slice151;

        state.slice151 = state.slice151 & (~state.slice45);

        state.slice151 = state.slice29 ^ state.slice151;

        state.slice151 = state.slice53 & state.slice151;

        state.slice151 = state.slice73 ^ state.slice151;

        // slice172 still holds slice7 & ~slice37; narrowed by ~slice29 and slice45, then slice53 &
        // ~ that, XOR slice94.
        state.slice172 = state.slice172 & (~state.slice29);

        state.slice172 = state.slice172 & state.slice45;

        state.slice172 = state.slice53 & (~state.slice172);

        state.slice172 = state.slice94 ^ state.slice172;

        // slice94 is reused for slice108 & slice93 & ~slice132, which feeds both slice185 and
        // slice74.
        state.slice94 = state.slice93 & (~state.slice132);

        state.slice94 = state.slice108 & state.slice94;

        state.slice185 = state.slice94 ^ state.slice185;

        state.slice185 = state.slice187|state.slice185;

        state.slice185 = state.slice99 ^ state.slice185;

        state.slice185 = state.slice185 & (~state.slice140);

        state.slice74 = state.slice94 ^ state.slice74;

        state.slice74 = state.slice187|state.slice74;

        state.slice74 = state.slice85 ^ state.slice74;

        // slice23 absorbs the combination of slice74 and slice185, both built from slice94 with
        // slice187 forcing bits in each and slice140 clearing bits in slice185.
        state.slice185 = state.slice74 ^ state.slice185;

        state.slice23 = state.slice185 ^ state.slice23;

        // The last statement leaves slice91 as slice33 & ~slice91, with slice91 at the slice154 ^
        // slice5 value computed earlier.
        state.slice91 = state.slice33 & (~state.slice91);
    }
}
