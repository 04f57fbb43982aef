/*
 * Applies one fixed boolean circuit to a shared BitsliceState, reading and rewriting its numbered
 * word fields in place. The constructor captures the state object, and permute then runs one
 * straight-line sequence of two-input gates (AND, OR, XOR and AND-NOT) over it, with no loops,
 * branches or calls. Because every gate is bitwise, each bit position of the words runs the same
 * circuit on its own. Fields play three roles: some are only read, some get a computed value XORed
 * into their old content, and many are reused as scratch slots, so statement order decides what
 * each read sees.
 */
package unnamed;

/**
 * One round of the circuit bound to a single state object, used through the BitsliceRound
 * interface. It keeps no values of its own between calls. Every result lives in the BitsliceState
 * it was built with, so two instances built on the same state act on the same words.
 */
final class BitslicePermutation2 implements BitsliceRound {

    /**
     * The object every gate reads and writes. Only the constructor assigns it, so one instance
     * always works on the words of the state it was given. Changes made by permute are visible to
     * any other code holding the same reference.
     */
    private BitsliceState state;

    /**
     * Stores the given reference as is, so the round and its caller share one BitsliceState. A
     * null argument is accepted here, but the first field access in permute would then throw
     * NullPointerException.
     */
    BitslicePermutation2(BitsliceState state) {
        super();
        this.state = state;
    }

    /**
     * Runs the whole circuit once in a fixed order, so every call performs the same gates whatever
     * the word values are. Each statement is one gate: a ^ b, a & b, a | b, or a & ~b, which keeps
     * bits of a where b is clear. For example, with a = 1100 and b = 1010 in binary, a & ~b is
     * 0100, a ^ b is 0110 and a | b is 1110. Calling it twice applies the circuit twice, since
     * outputs are XORed into fields that later gates and later calls read back.
     */
    @Override
    public final void permute(byte[] INPUT,
                                        byte[] OUTPUT) {
        // Bitsliced boolean network that updates the shared state words in place; the arrays are not read.
        state.slice0 = state.slice1 ^ state.slice0;
        // The first three gates fold slice1, slice2 and slice3 into slice0. For example, slice1 =
        // 1010 and slice0 = 0110 give 1100 after the XOR above. With slice2 = 1110, slice2 & ~1100
        // gives 0010, and that result is then XORed with slice3.
        state.slice0 = state.slice2 & ~(state.slice0);
        state.slice0 = state.slice3 ^ state.slice0;
        // slice4 is written only here in the whole method, so every later read of slice4,
        // including those far below, sees this folded value. It and the never-written slice5,
        // slice6 and slice8 are the stable operands of the first group of gates.
        state.slice4 = state.slice0 ^ state.slice4;
        // slice0 holds slice5 | slice4 from here until it is combined with slice15 much further
        // down. No gate in between may write slice0, or that later combination would read the
        // wrong value.
        state.slice0 = state.slice5 | state.slice4;
        // slice3 and slice1 become scratch slots. slice3 holds slice6 | slice4 only until slice10
        // and slice15 have read it, and slice1 holds slice4 & slice6 only until slice7 and the new
        // slice3 have used it.
        state.slice3 = state.slice6 | state.slice4;
        state.slice1 = state.slice4 & state.slice6;
        state.slice7 = state.slice8 & state.slice1;
        state.slice9 = state.slice6 ^ state.slice4;
        // slice9 is slice6 ^ slice4 at this point. So with slice8 = 1111, slice6 = 1010 and slice4
        // = 1100, slice9 is 0110 and slice10 starts as 1001 before the XOR with slice3.
        state.slice10 = state.slice8 & ~(state.slice9);
        state.slice10 = state.slice3 ^ state.slice10;
        state.slice11 = state.slice8 & state.slice9;
        state.slice11 = state.slice9 ^ state.slice11;
        state.slice12 = state.slice8 & ~(state.slice9);
        state.slice13 = state.slice9 ^ state.slice8;
        state.slice14 = state.slice8 & ~(state.slice4);
        state.slice15 = state.slice8 & state.slice4;
        state.slice15 = state.slice3 ^ state.slice15;
        // The new slice3 is (slice8 & slice4) ^ (slice4 & slice6). It must follow slice10 and
        // slice15, which still needed the slice6 | slice4 value held in slice3 until now.
        state.slice3 = state.slice8 & state.slice4;
        state.slice3 = state.slice1 ^ state.slice3;
        // From here slice1 holds slice4 & slice5 and keeps it until it masks slice66 in the second
        // group. Its earlier value has already been used by slice7 and slice3 above.
        state.slice1 = state.slice4 & state.slice5;
        state.slice16 = state.slice6 & ~(state.slice4);
        state.slice17 = state.slice8 & ~(state.slice16);
        state.slice18 = state.slice16 | state.slice4;
        state.slice19 = state.slice8 & state.slice18;
        state.slice19 = state.slice16 ^ state.slice19;
        // slice20 is read here before anything in this method has written it, so it brings in the
        // value the state held on entry. The OR with slice4 built in slice18 is what gets XORed
        // into it.
        state.slice20 = state.slice18 ^ state.slice20;
        state.slice18 = state.slice8 & state.slice18;
        state.slice18 = state.slice9 ^ state.slice18;
        state.slice16 = state.slice8 & ~(state.slice16);
        // slice9 is reassigned only after every gate that needed slice6 ^ slice4 (slice10,
        // slice11, slice12, slice13 and slice18) has read it. Moving this line up would change all
        // of those results.
        state.slice9 = state.slice8 & state.slice4;
        state.slice9 = state.slice6 ^ state.slice9;
        state.slice21 = state.slice8 & ~(state.slice4);
        // slice23 = slice4 & ~(slice4 & ~slice6) reduces to slice4 & slice6. For example, slice4 =
        // 1100 and slice6 = 1010 give slice22 = 0100 and slice23 = 1000.
        state.slice22 = state.slice4 & ~(state.slice6);
        state.slice23 = state.slice4 & ~(state.slice22);
        state.slice17 = state.slice23 ^ state.slice17;
        // slice24, like slice20, enters from the state on entry and has the slice4 & slice6 mask
        // XORed in. slice71 later masks it.
        state.slice24 = state.slice23 ^ state.slice24;
        state.slice23 = state.slice8 & ~(state.slice22);
        state.slice23 = state.slice22 ^ state.slice23;
        state.slice21 = state.slice22 ^ state.slice21;
        state.slice25 = state.slice8 & ~(state.slice22);
        state.slice25 = state.slice4 ^ state.slice25;
        state.slice26 = state.slice22 ^ state.slice8;
        // A separate group starts here. slice27 folds in the incoming slice28, which is rewritten
        // only near the end of the method, so this read always sees the entry value.
        state.slice27 = state.slice28 ^ state.slice27;
        state.slice29 = state.slice27 & state.slice30;
        state.slice29 = state.slice31 ^ state.slice29;
        // slice32 is also read with its entry value here. It is written only much later, after
        // which every read sees the new word.
        state.slice29 = state.slice32 & ~(state.slice29);
        state.slice29 = state.slice33 ^ state.slice29;
        // Accumulation pattern: slice29 is XORed into slice34, and the updated slice34 is XORed
        // straight into slice35. Swapping these two lines would feed slice35 the old slice34.
        state.slice34 = state.slice29 ^ state.slice34;
        state.slice35 = state.slice34 ^ state.slice35;
        state.slice36 = state.slice27 ^ state.slice36;
        state.slice36 = state.slice32 & ~(state.slice36);
        state.slice36 = state.slice37 ^ state.slice36;
        // slice38 is masked out with its entry value. slice38 itself is rewritten far below and
        // then drives a different family of masks.
        state.slice36 = state.slice36 & ~(state.slice38);
        state.slice39 = state.slice27 ^ state.slice39;
        state.slice40 = state.slice39 ^ state.slice40;
        state.slice36 = state.slice40 ^ state.slice36;
        state.slice41 = state.slice36 ^ state.slice41;
        // slice42 is cleared in place wherever the entry slice43 has a bit set; with slice42 =
        // 1110 and slice43 = 0110 it becomes 1000. This masked slice42 is what later gates read
        // until slice42 is reused as scratch.
        state.slice42 = state.slice42 & ~(state.slice43);
        state.slice44 = state.slice42 ^ state.slice44;
        state.slice45 = state.slice44 ^ state.slice45;
        state.slice45 = state.slice46 & ~(state.slice45);
        state.slice45 = state.slice47 ^ state.slice45;
        // slice48 is first rewritten here and then used as the mask for the many gates that
        // follow. It is rewritten once more lower down, so gates placed after that point see a
        // different word.
        state.slice48 = state.slice45 ^ state.slice48;
        // slice45 is reused at once with a new meaning, slice49 ^ slice48. Its previous value has
        // already been folded into slice48 above.
        state.slice45 = state.slice49 ^ state.slice48;
        // In the form x = a & ~x, the field's own entry value is the thing cleared. With slice48 =
        // 1101 and slice50 = 0101 on entry, the result is 1000.
        state.slice50 = state.slice48 & ~(state.slice50);
        state.slice51 = state.slice48 & state.slice51;
        state.slice51 = state.slice52 ^ state.slice51;
        state.slice51 = state.slice53 & ~(state.slice51);
        state.slice52 = state.slice48 & ~(state.slice54);
        state.slice52 = state.slice55 ^ state.slice52;
        state.slice52 = state.slice53 & state.slice52;
        state.slice55 = state.slice48 & state.slice56;
        state.slice55 = state.slice57 ^ state.slice55;
        state.slice58 = state.slice48 & state.slice58;
        state.slice58 = state.slice53 & state.slice58;
        state.slice58 = state.slice50 ^ state.slice58;
        // The slice59 read here is the entry value. slice59 is rewritten only later, after every
        // OR of this kind in the group has run.
        state.slice58 = state.slice59 | state.slice58;
        state.slice60 = state.slice48 & state.slice60;
        state.slice60 = state.slice61 ^ state.slice60;
        state.slice62 = state.slice48 & state.slice62;
        state.slice62 = state.slice53 & ~(state.slice62);
        state.slice63 = state.slice48 & ~(state.slice63);
        state.slice63 = state.slice49 ^ state.slice63;
        state.slice63 = state.slice53 & ~(state.slice63);
        state.slice63 = state.slice60 ^ state.slice63;
        state.slice63 = state.slice59 | state.slice63;
        state.slice64 = state.slice48 & ~(state.slice64);
        state.slice64 = state.slice65 ^ state.slice64;
        state.slice51 = state.slice64 ^ state.slice51;
        state.slice63 = state.slice51 ^ state.slice63;
        // slice66 receives the group's result and then acts as an input. The next gates split it
        // against slice35: slice63 = slice66 & ~slice35, slice51 = slice35 | slice66, slice65 =
        // slice66 & slice35 and slice60 = slice35 & ~slice66. slice64 = (slice35 | slice66) &
        // ~slice35 reduces to the same mask as slice63.
        state.slice66 = state.slice63 ^ state.slice66;
        // slice1 still holds slice4 & slice5 from the first group. So this clears those bits from
        // slice66, and the result stays in slice1 until slice0 is combined with it.
        state.slice1 = state.slice66 & ~(state.slice1);
        state.slice63 = state.slice66 & ~(state.slice35);
        state.slice51 = state.slice35 | state.slice66;
        state.slice64 = state.slice51 & ~(state.slice35);
        state.slice65 = state.slice66 & state.slice35;
        state.slice60 = state.slice35 & ~(state.slice66);
        state.slice67 = state.slice48 & state.slice67;
        state.slice67 = state.slice68 ^ state.slice67;
        state.slice52 = state.slice67 ^ state.slice52;
        state.slice52 = state.slice59 | state.slice52;
        state.slice69 = state.slice48 & ~(state.slice69);
        state.slice69 = state.slice70 ^ state.slice69;
        state.slice69 = state.slice53 & state.slice69;
        state.slice69 = state.slice55 ^ state.slice69;
        state.slice52 = state.slice69 ^ state.slice52;
        // slice71 receives a result and is read right away as a mask, first against slice24 here
        // and later for many of the gates that combine the first group's values.
        state.slice71 = state.slice52 ^ state.slice71;
        state.slice24 = state.slice71 & ~(state.slice24);
        state.slice72 = state.slice48 & state.slice72;
        state.slice72 = state.slice73 ^ state.slice72;
        state.slice72 = state.slice53 & state.slice72;
        state.slice72 = state.slice45 ^ state.slice72;
        state.slice74 = state.slice48 & ~(state.slice74);
        state.slice74 = state.slice75 ^ state.slice74;
        state.slice76 = state.slice48 & ~(state.slice76);
        state.slice76 = state.slice77 ^ state.slice76;
        state.slice76 = state.slice53 & ~(state.slice76);
        state.slice76 = state.slice74 ^ state.slice76;
        state.slice76 = state.slice76 & ~(state.slice59);
        state.slice76 = state.slice72 ^ state.slice76;
        state.slice78 = state.slice76 ^ state.slice78;
        // slice79 is never written in this method, so it acts as a fixed operand everywhere. Here
        // it widens the freshly updated slice78.
        state.slice76 = state.slice78 | state.slice79;
        state.slice80 = state.slice80 & ~(state.slice48);
        state.slice80 = state.slice61 ^ state.slice80;
        state.slice62 = state.slice80 ^ state.slice62;
        state.slice58 = state.slice62 ^ state.slice58;
        state.slice81 = state.slice58 ^ state.slice81;
        // This reads the masked slice42 from the top of the method, not the entry value. slice83
        // is also read with its entry value here, since it is rewritten only later.
        state.slice82 = state.slice82 & ~(state.slice42);
        state.slice82 = state.slice83 & ~(state.slice82);
        state.slice82 = state.slice84 ^ state.slice82;
        state.slice85 = state.slice82 ^ state.slice85;
        state.slice86 = state.slice85 ^ state.slice86;
        // slice85 is rebuilt from slice86 and slice88 and then split by slice89: slice82 keeps the
        // bits where slice89 is clear, and slice85 adds slice89's bits. With slice85 = 0110 and
        // slice89 = 0011, slice82 is 0100 and slice85 becomes 0111.
        state.slice85 = state.slice86 & ~(state.slice87);
        state.slice85 = state.slice88 ^ state.slice85;
        state.slice82 = state.slice85 & ~(state.slice89);
        state.slice85 = state.slice89 | state.slice85;
        state.slice84 = state.slice90 ^ state.slice86;
        state.slice58 = state.slice84 & ~(state.slice89);
        state.slice91 = state.slice84 ^ state.slice91;
        state.slice62 = state.slice92 ^ state.slice86;
        state.slice62 = state.slice62 & ~(state.slice89);
        state.slice80 = state.slice86 & state.slice2;
        state.slice80 = state.slice88 ^ state.slice80;
        state.slice93 = state.slice93 | state.slice86;
        state.slice93 = state.slice94 ^ state.slice93;
        state.slice95 = state.slice86 | state.slice95;
        state.slice95 = state.slice96 ^ state.slice95;
        state.slice95 = state.slice97 | state.slice95;
        state.slice96 = state.slice98 ^ state.slice86;
        state.slice99 = state.slice96 ^ state.slice99;
        state.slice96 = state.slice86 & ~(state.slice2);
        state.slice96 = state.slice90 ^ state.slice96;
        state.slice100 = state.slice100 | state.slice86;
        state.slice100 = state.slice101 ^ state.slice100;
        state.slice94 = state.slice102 | state.slice86;
        state.slice94 = state.slice97 | state.slice94;
        // slice61 turns into a scratch slot here. Both reads of its entry value, in the slice60
        // and slice80 gates above, come before this write.
        state.slice61 = state.slice86 & state.slice88;
        state.slice72 = state.slice61 & ~(state.slice89);
        state.slice74 = state.slice86 & state.slice103;
        state.slice74 = state.slice103 ^ state.slice74;
        state.slice58 = state.slice74 ^ state.slice58;
        state.slice74 = state.slice86 & ~(state.slice104);
        state.slice74 = state.slice88 ^ state.slice74;
        state.slice82 = state.slice74 ^ state.slice82;
        state.slice82 = state.slice105 | state.slice82;
        state.slice106 = state.slice86 & state.slice106;
        state.slice106 = state.slice107 ^ state.slice106;
        state.slice74 = state.slice108 & ~(state.slice86);
        state.slice74 = state.slice109 ^ state.slice74;
        state.slice74 = state.slice74 & ~(state.slice97);
        state.slice74 = state.slice110 ^ state.slice74;
        // slice111 is read with its entry value throughout this part. All such reads have to stay
        // above the point where slice111 is later overwritten as scratch.
        state.slice74 = state.slice111 & ~(state.slice74);
        state.slice74 = state.slice99 ^ state.slice74;
        // slice112 gets its result here and is only read after that, as a mask in the later
        // groups, so it must stay above all of those uses.
        state.slice112 = state.slice74 ^ state.slice112;
        state.slice74 = state.slice86 & state.slice103;
        state.slice74 = state.slice74 & ~(state.slice89);
        state.slice99 = state.slice86 & ~(state.slice103);
        state.slice99 = state.slice88 ^ state.slice99;
        state.slice99 = state.slice99 & ~(state.slice89);
        state.slice99 = state.slice96 ^ state.slice99;
        state.slice99 = state.slice99 & ~(state.slice105);
        state.slice99 = state.slice80 ^ state.slice99;
        state.slice99 = state.slice113 | state.slice99;
        state.slice80 = state.slice86 & state.slice107;
        state.slice94 = state.slice80 ^ state.slice94;
        state.slice94 = state.slice111 & state.slice94;
        state.slice80 = state.slice86 & ~(state.slice2);
        state.slice80 = state.slice114 ^ state.slice80;
        state.slice96 = state.slice89 | state.slice80;
        state.slice74 = state.slice80 ^ state.slice74;
        state.slice115 = state.slice115 | state.slice86;
        state.slice115 = state.slice116 ^ state.slice115;
        state.slice115 = state.slice115 & ~(state.slice97);
        state.slice115 = state.slice93 ^ state.slice115;
        state.slice93 = state.slice86 & state.slice2;
        state.slice93 = state.slice114 ^ state.slice93;
        state.slice62 = state.slice93 ^ state.slice62;
        state.slice62 = state.slice105 | state.slice62;
        state.slice62 = state.slice58 ^ state.slice62;
        state.slice62 = state.slice62 | state.slice113;
        state.slice58 = state.slice86 & state.slice90;
        state.slice58 = state.slice114 ^ state.slice58;
        state.slice117 = state.slice86 & state.slice117;
        state.slice117 = state.slice118 ^ state.slice117;
        state.slice95 = state.slice117 ^ state.slice95;
        state.slice117 = state.slice86 & ~(state.slice114);
        state.slice117 = state.slice90 ^ state.slice117;
        state.slice119 = state.slice117 ^ state.slice119;
        state.slice72 = state.slice117 ^ state.slice72;
        state.slice72 = state.slice72 & ~(state.slice105);
        state.slice98 = state.slice98 | state.slice86;
        state.slice98 = state.slice118 ^ state.slice98;
        state.slice98 = state.slice97 | state.slice98;
        state.slice98 = state.slice100 ^ state.slice98;
        state.slice98 = state.slice111 & state.slice98;
        state.slice98 = state.slice95 ^ state.slice98;
        state.slice120 = state.slice98 ^ state.slice120;
        state.slice98 = state.slice86 & state.slice103;
        state.slice98 = state.slice104 ^ state.slice98;
        // slice98 holds (slice86 & slice103) ^ slice104 at this point. So slice104 keeps the bits
        // of slice89 outside that value before slice117 is XORed in. The old slice104 has already
        // been read just above.
        state.slice104 = state.slice89 & ~(state.slice98);
        state.slice104 = state.slice117 ^ state.slice104;
        state.slice104 = state.slice104 & ~(state.slice105);
        state.slice104 = state.slice74 ^ state.slice104;
        state.slice104 = state.slice113 | state.slice104;
        state.slice98 = state.slice89 | state.slice98;
        state.slice98 = state.slice61 ^ state.slice98;
        state.slice98 = state.slice105 | state.slice98;
        state.slice98 = state.slice119 ^ state.slice98;
        state.slice98 = state.slice98 & ~(state.slice113);
        state.slice119 = state.slice86 & ~(state.slice87);
        state.slice119 = state.slice89 | state.slice119;
        state.slice119 = state.slice58 ^ state.slice119;
        state.slice82 = state.slice119 ^ state.slice82;
        state.slice99 = state.slice82 ^ state.slice99;
        // slice121 receives its result, and slice99 is at once reused as slice121 ^ slice79. The
        // gates after that derive masks from slice121, slice79 and slice6 that feed slice82, and
        // slice41 then masks slice82.
        state.slice121 = state.slice99 ^ state.slice121;
        state.slice99 = state.slice121 ^ state.slice79;
        state.slice82 = state.slice99 & ~(state.slice6);
        state.slice119 = state.slice79 & ~(state.slice121);
        state.slice58 = state.slice119 & state.slice6;
        state.slice61 = state.slice79 & ~(state.slice121);
        state.slice74 = state.slice79 & state.slice121;
        state.slice74 = state.slice121 ^ state.slice74;
        state.slice82 = state.slice74 ^ state.slice82;
        state.slice82 = state.slice41 & ~(state.slice82);
        // slice108 is cleared in place by slice86, which still holds its entry value because it is
        // rewritten only near the end of the method.
        state.slice108 = state.slice86 & ~(state.slice108);
        state.slice108 = state.slice107 ^ state.slice108;
        state.slice108 = state.slice97 | state.slice108;
        state.slice108 = state.slice106 ^ state.slice108;
        state.slice108 = state.slice111 & ~(state.slice108);
        state.slice108 = state.slice115 ^ state.slice108;
        // slice122 receives its result. The gates that follow use the first group's scratch values
        // (slice3, slice7, slice10, slice14, slice16, slice17, slice21, slice22, slice25 and
        // slice26) together with slice122, slice71 and slice41, so none of those may be
        // overwritten between the top of the method and this point.
        state.slice122 = state.slice108 ^ state.slice122;
        state.slice3 = state.slice3 & state.slice122;
        state.slice3 = state.slice10 ^ state.slice3;
        state.slice3 = state.slice71 & ~(state.slice3);
        state.slice16 = state.slice122 | state.slice16;
        state.slice16 = state.slice10 ^ state.slice16;
        state.slice24 = state.slice16 ^ state.slice24;
        state.slice14 = state.slice14 & ~(state.slice122);
        state.slice14 = state.slice20 ^ state.slice14;
        state.slice14 = state.slice71 & state.slice14;
        state.slice16 = state.slice17 & state.slice122;
        state.slice16 = state.slice12 ^ state.slice16;
        state.slice3 = state.slice16 ^ state.slice3;
        state.slice3 = state.slice41 & ~(state.slice3);
        state.slice3 = state.slice24 ^ state.slice3;
        // slice181 receives this result and is read again much later as the mask for the gates
        // that follow the slice28 update.
        state.slice181 = state.slice3 ^ state.slice181;
        state.slice3 = state.slice122 & state.slice20;
        state.slice3 = state.slice6 ^ state.slice3;
        state.slice26 = state.slice122 & ~(state.slice26);
        state.slice26 = state.slice123 ^ state.slice26;
        state.slice26 = state.slice71 & ~(state.slice26);
        // slice22 still holds slice4 & ~slice6 from the top. ANDing it with slice122 keeps only
        // the bits both words share.
        state.slice22 = state.slice22 & state.slice122;
        state.slice22 = state.slice19 ^ state.slice22;
        state.slice22 = state.slice71 & ~(state.slice22);
        state.slice22 = state.slice3 ^ state.slice22;
        state.slice3 = state.slice21 & state.slice122;
        state.slice3 = state.slice23 ^ state.slice3;
        state.slice3 = state.slice71 & state.slice3;
        state.slice23 = state.slice122 | state.slice6;
        state.slice23 = state.slice13 ^ state.slice23;
        state.slice19 = state.slice122 & ~(state.slice13);
        state.slice19 = state.slice9 ^ state.slice19;
        state.slice19 = state.slice71 & state.slice19;
        state.slice19 = state.slice23 ^ state.slice19;
        state.slice25 = state.slice25 & ~(state.slice122);
        state.slice25 = state.slice20 ^ state.slice25;
        state.slice17 = state.slice122 & ~(state.slice17);
        state.slice17 = state.slice6 ^ state.slice17;
        state.slice26 = state.slice17 ^ state.slice26;
        state.slice26 = state.slice41 & ~(state.slice26);
        state.slice26 = state.slice19 ^ state.slice26;
        // This is the last use of the entry slice111 in this stretch. It is XORed into slice26,
        // which later drives the masks built with slice136 and slice165.
        state.slice26 = state.slice26 ^ state.slice111;
        state.slice15 = state.slice122 & ~(state.slice15);
        state.slice15 = state.slice13 ^ state.slice15;
        state.slice14 = state.slice15 ^ state.slice14;
        // slice7 still holds slice8 & (slice4 & slice6) from the first group, and here it is
        // narrowed to the bits set in slice122.
        state.slice7 = state.slice7 & state.slice122;
        state.slice7 = state.slice11 ^ state.slice7;
        state.slice3 = state.slice7 ^ state.slice3;
        state.slice3 = state.slice41 & ~(state.slice3);
        state.slice3 = state.slice22 ^ state.slice3;
        state.slice124 = state.slice3 ^ state.slice124;
        state.slice21 = state.slice21 & state.slice122;
        state.slice21 = state.slice18 ^ state.slice21;
        state.slice21 = state.slice71 & ~(state.slice21);
        state.slice21 = state.slice25 ^ state.slice21;
        state.slice21 = state.slice41 & state.slice21;
        state.slice21 = state.slice14 ^ state.slice21;
        // slice59 is rewritten with this group's result. Every OR with slice59 above saw the entry
        // word, and every one below sees the new word.
        state.slice59 = state.slice21 ^ state.slice59;
        state.slice101 = state.slice86 & ~(state.slice101);
        state.slice101 = state.slice102 ^ state.slice101;
        state.slice101 = state.slice101 & ~(state.slice97);
        state.slice102 = state.slice86 & ~(state.slice103);
        state.slice102 = state.slice114 ^ state.slice102;
        state.slice102 = state.slice102 & state.slice89;
        state.slice102 = state.slice84 ^ state.slice102;
        state.slice84 = state.slice86 & ~(state.slice2);
        state.slice84 = state.slice92 ^ state.slice84;
        state.slice96 = state.slice84 ^ state.slice96;
        state.slice72 = state.slice96 ^ state.slice72;
        state.slice98 = state.slice72 ^ state.slice98;
        // slice43 is written only here. The in-place mask of slice42 at the top used its entry
        // value, while the slice43 masks in the later groups use this one.
        state.slice43 = state.slice98 ^ state.slice43;
        state.slice92 = state.slice86 & state.slice92;
        state.slice92 = state.slice103 ^ state.slice92;
        state.slice92 = state.slice89 | state.slice92;
        state.slice92 = state.slice80 ^ state.slice92;
        state.slice92 = state.slice92 & ~(state.slice105);
        state.slice92 = state.slice102 ^ state.slice92;
        state.slice104 = state.slice92 ^ state.slice104;
        // slice125 receives its result, and the next two gates at once reuse slice104 and slice92
        // as scratch for masks derived from it.
        state.slice125 = state.slice104 ^ state.slice125;
        state.slice104 = state.slice125 | state.slice126;
        state.slice92 = state.slice127 & ~(state.slice125);
        state.slice87 = state.slice86 & ~(state.slice87);
        state.slice87 = state.slice128 ^ state.slice87;
        state.slice85 = state.slice87 ^ state.slice85;
        state.slice85 = state.slice105 | state.slice85;
        state.slice85 = state.slice91 ^ state.slice85;
        state.slice62 = state.slice85 ^ state.slice62;
        // slice129 receives its result. The gates below build a family of masks from it with
        // slice66, slice35, slice60, slice63, slice65, slice4 and slice5, which are later combined
        // with slice130 and slice152.
        state.slice129 = state.slice62 ^ state.slice129;
        state.slice62 = state.slice129 & ~(state.slice66);
        state.slice85 = state.slice129 & state.slice66;
        state.slice85 = state.slice35 ^ state.slice85;
        // slice65 here is still slice66 & slice35. It is read several times below and only
        // reassigned once those reads are done.
        state.slice91 = state.slice129 & state.slice65;
        state.slice87 = state.slice129 & state.slice66;
        state.slice87 = state.slice51 ^ state.slice87;
        state.slice128 = state.slice4 & ~(state.slice129);
        state.slice102 = state.slice129 & ~(state.slice5);
        state.slice80 = state.slice129 & state.slice60;
        state.slice80 = state.slice65 ^ state.slice80;
        state.slice98 = state.slice129 & ~(state.slice66);
        state.slice98 = state.slice65 ^ state.slice98;
        state.slice72 = state.slice129 & ~(state.slice35);
        state.slice72 = state.slice51 ^ state.slice72;
        state.slice96 = state.slice64 ^ state.slice129;
        state.slice84 = state.slice129 | state.slice4;
        state.slice114 = state.slice84 & ~(state.slice4);
        // slice84 is slice129 | slice4 here. slice21 is slice5 | (slice129 | slice4), and slice14
        // is (slice129 | slice4) & ~slice5.
        state.slice21 = state.slice5 | state.slice84;
        state.slice14 = state.slice84 & ~(state.slice5);
        state.slice25 = state.slice129 & state.slice4;
        state.slice18 = state.slice4 & ~(state.slice25);
        state.slice3 = state.slice18 & ~(state.slice5);
        state.slice22 = state.slice5 | state.slice18;
        state.slice7 = state.slice51 ^ state.slice129;
        state.slice11 = state.slice129 & state.slice66;
        state.slice15 = state.slice129 ^ state.slice4;
        state.slice13 = state.slice129 & ~(state.slice65);
        state.slice13 = state.slice66 ^ state.slice13;
        state.slice64 = state.slice129 & ~(state.slice64);
        state.slice64 = state.slice35 ^ state.slice64;
        state.slice19 = state.slice129 & state.slice60;
        state.slice19 = state.slice66 ^ state.slice19;
        state.slice17 = state.slice129 & ~(state.slice4);
        state.slice17 = state.slice17 & ~(state.slice5);
        state.slice20 = state.slice129 & state.slice63;
        state.slice20 = state.slice65 ^ state.slice20;
        state.slice23 = state.slice129 & state.slice66;
        state.slice23 = state.slice65 ^ state.slice23;
        // slice65 is reassigned only after all its reads as slice66 & slice35 have run. From here
        // on it is a scratch value built from slice86 and slice110.
        state.slice65 = state.slice86 & ~(state.slice103);
        state.slice65 = state.slice110 ^ state.slice65;
        state.slice101 = state.slice65 ^ state.slice101;
        state.slice94 = state.slice101 ^ state.slice94;
        // slice130 receives its result and is used right away to mask the slice129 family.
        // slice131 and slice132 are never written here and serve as fixed masks.
        state.slice130 = state.slice94 ^ state.slice130;
        state.slice94 = state.slice130 & ~(state.slice66);
        state.slice94 = state.slice85 ^ state.slice94;
        state.slice19 = state.slice19 & ~(state.slice130);
        state.slice19 = state.slice7 ^ state.slice19;
        state.slice7 = state.slice91 & ~(state.slice130);
        state.slice7 = state.slice35 ^ state.slice7;
        state.slice7 = state.slice7 & ~(state.slice131);
        state.slice20 = state.slice20 & ~(state.slice130);
        state.slice20 = state.slice11 ^ state.slice20;
        state.slice51 = state.slice51 | state.slice130;
        state.slice51 = state.slice87 ^ state.slice51;
        state.slice51 = state.slice51 & ~(state.slice131);
        state.slice87 = state.slice23 & ~(state.slice130);
        state.slice87 = state.slice60 ^ state.slice87;
        state.slice87 = state.slice87 & ~(state.slice131);
        state.slice60 = state.slice63 & ~(state.slice130);
        state.slice60 = state.slice23 ^ state.slice60;
        state.slice60 = state.slice60 & ~(state.slice131);
        state.slice60 = state.slice20 ^ state.slice60;
        // slice132 & ~slice60 keeps slice132's bits outside slice60. With slice132 = 1111 and
        // slice60 = 1001, this gives 0110.
        state.slice60 = state.slice132 & ~(state.slice60);
        state.slice20 = state.slice130 & ~(state.slice66);
        state.slice20 = state.slice63 ^ state.slice20;
        state.slice63 = state.slice80 & ~(state.slice130);
        state.slice63 = state.slice64 ^ state.slice63;
        state.slice87 = state.slice63 ^ state.slice87;
        state.slice87 = state.slice132 & ~(state.slice87);
        state.slice63 = state.slice81 & ~(state.slice130);
        state.slice64 = state.slice130 | state.slice96;
        state.slice64 = state.slice64 & ~(state.slice131);
        state.slice72 = state.slice72 | state.slice130;
        state.slice72 = state.slice98 ^ state.slice72;
        state.slice72 = state.slice131 | state.slice72;
        state.slice72 = state.slice94 ^ state.slice72;
        state.slice60 = state.slice72 ^ state.slice60;
        // slice133 receives this group's result and is not read again in the rest of this method.
        state.slice133 = state.slice60 ^ state.slice133;
        state.slice60 = state.slice130 & state.slice62;
        state.slice60 = state.slice60 & ~(state.slice131);
        state.slice60 = state.slice20 ^ state.slice60;
        state.slice60 = state.slice132 & ~(state.slice60);
        state.slice20 = state.slice13 & ~(state.slice130);
        state.slice20 = state.slice85 ^ state.slice20;
        state.slice64 = state.slice20 ^ state.slice64;
        state.slice87 = state.slice64 ^ state.slice87;
        // slice134 gets its result here and is later paired with slice38 and slice105 to form
        // masks.
        state.slice134 = state.slice87 ^ state.slice134;
        state.slice91 = state.slice130 & ~(state.slice91);
        state.slice91 = state.slice13 ^ state.slice91;
        state.slice7 = state.slice91 ^ state.slice7;
        state.slice96 = state.slice130 & ~(state.slice96);
        state.slice96 = state.slice85 ^ state.slice96;
        state.slice51 = state.slice96 ^ state.slice51;
        state.slice51 = state.slice132 & ~(state.slice51);
        state.slice51 = state.slice7 ^ state.slice51;
        // slice135 gets its result here and is then paired with slice56, slice53 and slice48 in
        // the later groups.
        state.slice135 = state.slice51 ^ state.slice135;
        state.slice62 = state.slice130 & state.slice62;
        state.slice62 = state.slice80 ^ state.slice62;
        state.slice62 = state.slice131 | state.slice62;
        state.slice62 = state.slice19 ^ state.slice62;
        state.slice60 = state.slice62 ^ state.slice60;
        // slice136 receives its result. The next gates split it against slice26, and slice7 =
        // slice136 & ~(slice136 & ~slice26) reduces to slice136 & slice26, the same value as
        // slice96 below.
        state.slice136 = state.slice60 ^ state.slice136;
        state.slice60 = state.slice26 | state.slice136;
        state.slice62 = state.slice26 ^ state.slice136;
        state.slice19 = state.slice26 & ~(state.slice136);
        state.slice80 = state.slice19 | state.slice136;
        state.slice51 = state.slice136 & ~(state.slice26);
        state.slice7 = state.slice136 & ~(state.slice51);
        state.slice96 = state.slice136 & state.slice26;
        // slice42 still holds the in-place masked value from the top of the method. It is folded
        // into slice137 here, just before slice42 is reused as scratch.
        state.slice137 = state.slice42 ^ state.slice137;
        state.slice138 = state.slice137 ^ state.slice138;
        state.slice138 = state.slice83 & ~(state.slice138);
        state.slice138 = state.slice139 ^ state.slice138;
        state.slice140 = state.slice138 ^ state.slice140;
        // slice141 receives a result and is then read as an operand up to the later slice142 gate.
        // After that it is overwritten as scratch, so any new gate needing this value must read it
        // before that overwrite.
        state.slice141 = state.slice140 ^ state.slice141;
        state.slice140 = state.slice141 & ~(state.slice97);
        // slice138 and slice140 both get slice140 & ~slice142 at this point. They hold the same
        // value here but are changed along different paths below.
        state.slice138 = state.slice140 & ~(state.slice142);
        state.slice140 = state.slice140 & ~(state.slice142);
        state.slice139 = state.slice97 | state.slice141;
        state.slice137 = state.slice142 | state.slice139;
        state.slice137 = state.slice139 ^ state.slice137;
        state.slice143 = state.slice137 ^ state.slice143;
        state.slice143 = state.slice144 | state.slice143;
        state.slice137 = state.slice139 & ~(state.slice97);
        state.slice137 = state.slice142 | state.slice137;
        state.slice140 = state.slice139 ^ state.slice140;
        state.slice140 = state.slice111 & ~(state.slice140);
        state.slice140 = state.slice97 ^ state.slice140;
        state.slice145 = state.slice140 ^ state.slice145;
        state.slice145 = state.slice146 | state.slice145;
        state.slice140 = state.slice97 & ~(state.slice141);
        state.slice147 = state.slice140 ^ state.slice147;
        state.slice147 = state.slice111 & state.slice147;
        state.slice143 = state.slice147 ^ state.slice143;
        state.slice143 = state.slice143 & ~(state.slice146);
        state.slice147 = state.slice140 & ~(state.slice142);
        state.slice147 = state.slice147 & ~(state.slice111);
        state.slice147 = state.slice144 | state.slice147;
        state.slice140 = state.slice140 & ~(state.slice142);
        state.slice140 = state.slice139 ^ state.slice140;
        state.slice148 = state.slice140 ^ state.slice148;
        state.slice148 = state.slice144 | state.slice148;
        state.slice140 = state.slice141 ^ state.slice97;
        // From here slice42 is a scratch value built from slice142 and slice140. No gate after
        // this line sees the masked slice42 from the top.
        state.slice42 = state.slice142 | state.slice140;
        state.slice42 = state.slice139 ^ state.slice42;
        state.slice85 = state.slice111 & ~(state.slice42);
        state.slice138 = state.slice140 ^ state.slice138;
        state.slice138 = state.slice111 | state.slice138;
        state.slice91 = state.slice141 & state.slice97;
        state.slice149 = state.slice91 ^ state.slice149;
        state.slice149 = state.slice144 | state.slice149;
        state.slice13 = state.slice91 & ~(state.slice142);
        state.slice13 = state.slice139 ^ state.slice13;
        state.slice13 = state.slice144 | state.slice13;
        state.slice87 = state.slice142 | state.slice91;
        state.slice87 = state.slice91 ^ state.slice87;
        state.slice150 = state.slice87 ^ state.slice150;
        state.slice150 = state.slice144 | state.slice150;
        state.slice87 = state.slice91 & state.slice111;
        state.slice64 = state.slice142 | state.slice91;
        state.slice64 = state.slice140 ^ state.slice64;
        state.slice87 = state.slice64 ^ state.slice87;
        state.slice147 = state.slice87 ^ state.slice147;
        state.slice87 = state.slice97 & ~(state.slice91);
        state.slice64 = state.slice142 | state.slice87;
        state.slice64 = state.slice111 & ~(state.slice64);
        state.slice20 = state.slice142 | state.slice87;
        state.slice20 = state.slice139 ^ state.slice20;
        state.slice64 = state.slice20 ^ state.slice64;
        state.slice13 = state.slice64 ^ state.slice13;
        state.slice13 = state.slice13 & ~(state.slice146);
        state.slice137 = state.slice87 ^ state.slice137;
        state.slice151 = state.slice137 ^ state.slice151;
        state.slice149 = state.slice151 ^ state.slice149;
        state.slice145 = state.slice149 ^ state.slice145;
        // slice152 receives its result. The gates below combine it with the slice129 family, where
        // slice84 is slice129 | slice4, slice25 is slice129 & slice4 and slice15 is slice129 ^
        // slice4, and then mask with slice5, slice66 and slice8.
        state.slice152 = state.slice145 ^ state.slice152;
        state.slice145 = state.slice114 ^ state.slice152;
        state.slice149 = state.slice5 | state.slice145;
        state.slice151 = state.slice145 & state.slice5;
        state.slice151 = state.slice145 ^ state.slice151;
        state.slice151 = state.slice66 & ~(state.slice151);
        state.slice145 = state.slice152 & ~(state.slice25);
        state.slice145 = state.slice84 ^ state.slice145;
        state.slice102 = state.slice145 ^ state.slice102;
        state.slice102 = state.slice66 & ~(state.slice102);
        state.slice87 = state.slice152 & state.slice15;
        state.slice87 = state.slice84 ^ state.slice87;
        state.slice87 = state.slice5 | state.slice87;
        state.slice64 = state.slice152 & ~(state.slice84);
        state.slice64 = state.slice128 ^ state.slice64;
        state.slice149 = state.slice64 ^ state.slice149;
        state.slice149 = state.slice66 & ~(state.slice149);
        state.slice64 = state.slice152 & state.slice129;
        state.slice87 = state.slice64 ^ state.slice87;
        state.slice149 = state.slice87 ^ state.slice149;
        state.slice149 = state.slice8 & state.slice149;
        state.slice87 = state.slice152 & ~(state.slice25);
        state.slice87 = state.slice128 ^ state.slice87;
        state.slice17 = state.slice87 ^ state.slice17;
        state.slice102 = state.slice17 ^ state.slice102;
        state.slice102 = state.slice8 & state.slice102;
        state.slice17 = state.slice152 & state.slice129;
        state.slice17 = state.slice4 ^ state.slice17;
        state.slice3 = state.slice17 ^ state.slice3;
        state.slice3 = state.slice66 & state.slice3;
        state.slice17 = state.slice152 & ~(state.slice84);
        state.slice17 = state.slice114 ^ state.slice17;
        state.slice3 = state.slice17 ^ state.slice3;
        state.slice3 = state.slice8 & ~(state.slice3);
        state.slice15 = state.slice152 & ~(state.slice15);
        state.slice15 = state.slice25 ^ state.slice15;
        state.slice14 = state.slice15 ^ state.slice14;
        state.slice15 = state.slice152 & state.slice84;
        state.slice15 = state.slice18 ^ state.slice15;
        state.slice22 = state.slice15 ^ state.slice22;
        state.slice22 = state.slice66 & state.slice22;
        // slice0 still holds slice5 | slice4 from the top, and slice1 still holds slice66 &
        // ~(slice4 & slice5). These two gates are where those long-lived values are finally
        // consumed.
        state.slice0 = state.slice15 ^ state.slice0;
        state.slice1 = state.slice0 ^ state.slice1;
        state.slice3 = state.slice1 ^ state.slice3;
        // slice142 is read here with its entry value, because slice142 is first written only
        // later. The result is XORed into slice3.
        state.slice3 = state.slice3 ^ state.slice142;
        state.slice1 = state.slice152 & state.slice129;
        state.slice1 = state.slice129 ^ state.slice1;
        state.slice1 = state.slice1 & state.slice5;
        state.slice1 = state.slice66 & ~(state.slice1);
        state.slice1 = state.slice14 ^ state.slice1;
        state.slice14 = state.slice152 & ~(state.slice84);
        state.slice14 = state.slice84 ^ state.slice14;
        state.slice21 = state.slice14 ^ state.slice21;
        state.slice21 = state.slice66 & state.slice21;
        state.slice21 = state.slice8 & ~(state.slice21);
        state.slice21 = state.slice1 ^ state.slice21;
        // slice38 receives its result. slice21, slice1 and slice14 all become slice38 & ~slice134,
        // and slice84 = (slice134 | slice38) ^ slice38 reduces to slice134 & ~slice38. For
        // example, slice134 = 1100 and slice38 = 1010 give 1110 ^ 1010 = 0100.
        state.slice38 = state.slice21 ^ state.slice38;
        state.slice21 = state.slice38 & ~(state.slice134);
        state.slice1 = state.slice38 & ~(state.slice134);
        state.slice14 = state.slice38 & ~(state.slice134);
        state.slice84 = state.slice134 | state.slice38;
        state.slice84 = state.slice38 ^ state.slice84;
        state.slice0 = state.slice134 | state.slice38;
        state.slice15 = state.slice152 & ~(state.slice129);
        state.slice15 = state.slice114 ^ state.slice15;
        state.slice114 = state.slice15 ^ state.slice5;
        state.slice22 = state.slice114 ^ state.slice22;
        state.slice102 = state.slice22 ^ state.slice102;
        // slice56 gets its result here; its entry value was read much earlier. The next gates
        // split it against slice135 into OR, AND, XOR and one-sided masks that the slice48 and
        // slice53 groups use later.
        state.slice56 = state.slice102 ^ state.slice56;
        state.slice102 = state.slice135 | state.slice56;
        state.slice22 = state.slice56 & state.slice135;
        state.slice114 = state.slice56 ^ state.slice135;
        state.slice18 = state.slice135 & ~(state.slice56);
        state.slice25 = state.slice135 & ~(state.slice18);
        state.slice17 = state.slice56 & ~(state.slice135);
        state.slice87 = state.slice135 | state.slice17;
        state.slice15 = state.slice5 | state.slice15;
        state.slice15 = state.slice145 ^ state.slice15;
        state.slice151 = state.slice15 ^ state.slice151;
        state.slice149 = state.slice151 ^ state.slice149;
        // slice89 is written only here, after all of its reads as a mask. So every gate above saw
        // the entry value.
        state.slice89 = state.slice149 ^ state.slice89;
        state.slice137 = state.slice111 | state.slice137;
        state.slice137 = state.slice42 ^ state.slice137;
        state.slice137 = state.slice137 & ~(state.slice144);
        state.slice91 = state.slice111 | state.slice91;
        state.slice150 = state.slice91 ^ state.slice150;
        state.slice150 = state.slice146 | state.slice150;
        state.slice150 = state.slice147 ^ state.slice150;
        // slice83 receives its result. Most of the following gates mask it with slice79, slice153,
        // slice78 and slice154, where slice153 and slice154 are never written in this method.
        state.slice83 = state.slice150 ^ state.slice83;
        state.slice150 = state.slice83 & ~(state.slice79);
        state.slice147 = state.slice150 & ~(state.slice153);
        state.slice147 = state.slice83 ^ state.slice147;
        state.slice91 = state.slice78 | state.slice147;
        state.slice91 = state.slice83 ^ state.slice91;
        state.slice91 = state.slice154 | state.slice91;
        // From here slice111 is a scratch slot holding slice150 & ~slice78. Every read of its
        // entry value lies above this line, and moving one of them below would change the result.
        state.slice111 = state.slice150 & ~(state.slice78);
        state.slice42 = state.slice150 & ~(state.slice78);
        // slice155 is cleared in place by the new slice83, and slice156 is XORed in. The result is
        // then reused as an operand for slice156 and slice149.
        state.slice155 = state.slice83 & ~(state.slice155);
        state.slice155 = state.slice156 ^ state.slice155;
        state.slice156 = state.slice43 & state.slice155;
        state.slice149 = state.slice83 | state.slice157;
        state.slice149 = state.slice149 & ~(state.slice43);
        state.slice149 = state.slice155 ^ state.slice149;
        state.slice155 = state.slice79 & ~(state.slice83);
        state.slice151 = state.slice155 & ~(state.slice153);
        state.slice15 = state.slice151 & ~(state.slice78);
        state.slice151 = state.slice78 | state.slice151;
        state.slice158 = state.slice83 | state.slice158;
        state.slice158 = state.slice159 ^ state.slice158;
        state.slice156 = state.slice158 ^ state.slice156;
        state.slice158 = state.slice79 | state.slice83;
        state.slice145 = state.slice153 | state.slice158;
        state.slice128 = state.slice78 | state.slice158;
        state.slice128 = state.slice158 ^ state.slice128;
        state.slice64 = state.slice158 & ~(state.slice153);
        state.slice64 = state.slice79 ^ state.slice64;
        state.slice42 = state.slice64 ^ state.slice42;
        state.slice42 = state.slice154 | state.slice42;
        state.slice64 = state.slice158 & ~(state.slice153);
        state.slice20 = state.slice158 & ~(state.slice153);
        state.slice139 = state.slice158 & ~(state.slice83);
        state.slice72 = state.slice153 | state.slice139;
        state.slice72 = state.slice150 ^ state.slice72;
        state.slice94 = state.slice158 & ~(state.slice153);
        state.slice94 = state.slice78 | state.slice94;
        // slice160 is narrowed to the bits shared with the new slice83, and then slice43 keeps
        // only the bits outside that.
        state.slice160 = state.slice83 & state.slice160;
        state.slice160 = state.slice43 & ~(state.slice160);
        state.slice98 = state.slice79 & state.slice83;
        state.slice23 = state.slice98 & ~(state.slice153);
        state.slice23 = state.slice83 ^ state.slice23;
        state.slice11 = state.slice78 | state.slice23;
        state.slice23 = state.slice23 & state.slice78;
        state.slice23 = state.slice83 ^ state.slice23;
        state.slice23 = state.slice154 | state.slice23;
        state.slice101 = state.slice83 & ~(state.slice98);
        state.slice65 = state.slice153 | state.slice101;
        state.slice65 = state.slice158 ^ state.slice65;
        state.slice151 = state.slice65 ^ state.slice151;
        state.slice91 = state.slice151 ^ state.slice91;
        state.slice20 = state.slice101 ^ state.slice20;
        state.slice76 = state.slice20 ^ state.slice76;
        state.slice76 = state.slice76 & ~(state.slice154);
        state.slice76 = state.slice128 ^ state.slice76;
        state.slice76 = state.slice112 & ~(state.slice76);
        state.slice15 = state.slice98 ^ state.slice15;
        state.slice128 = state.slice98 & ~(state.slice153);
        state.slice128 = state.slice155 ^ state.slice128;
        state.slice155 = state.slice153 | state.slice83;
        state.slice155 = state.slice158 ^ state.slice155;
        state.slice155 = state.slice78 & ~(state.slice155);
        state.slice155 = state.slice83 ^ state.slice155;
        state.slice155 = state.slice155 & ~(state.slice154);
        state.slice161 = state.slice161 & ~(state.slice83);
        state.slice162 = state.slice83 & state.slice162;
        state.slice162 = state.slice163 ^ state.slice162;
        state.slice162 = state.slice43 & state.slice162;
        state.slice162 = state.slice164 ^ state.slice162;
        state.slice162 = state.slice78 | state.slice162;
        state.slice162 = state.slice156 ^ state.slice162;
        // slice48 receives its second result in this method. The next gates mask it with slice25
        // and slice17, which at this point hold slice135-and-slice56 masks rather than their
        // first-group values.
        state.slice48 = state.slice162 ^ state.slice48;
        state.slice162 = state.slice48 & ~(state.slice25);
        state.slice162 = state.slice56 ^ state.slice162;
        state.slice162 = state.slice59 | state.slice162;
        state.slice156 = state.slice48 & ~(state.slice17);
        state.slice164 = state.slice79 ^ state.slice83;
        state.slice163 = state.slice164 & ~(state.slice153);
        state.slice163 = state.slice98 ^ state.slice163;
        state.slice11 = state.slice163 ^ state.slice11;
        state.slice23 = state.slice11 ^ state.slice23;
        state.slice145 = state.slice164 ^ state.slice145;
        state.slice94 = state.slice145 ^ state.slice94;
        state.slice42 = state.slice94 ^ state.slice42;
        state.slice76 = state.slice42 ^ state.slice76;
        // slice165 receives its result, and the gates below derive masks from it with slice26,
        // slice136, slice51, slice19, slice60, slice62 and slice80, all built from the
        // slice26-and-slice136 split above.
        state.slice165 = state.slice76 ^ state.slice165;
        state.slice76 = state.slice165 & state.slice26;
        state.slice76 = state.slice26 ^ state.slice76;
        state.slice42 = state.slice60 ^ state.slice165;
        state.slice94 = state.slice165 & state.slice26;
        state.slice94 = state.slice136 ^ state.slice94;
        state.slice145 = state.slice165 & state.slice51;
        state.slice11 = state.slice165 & ~(state.slice26);
        state.slice11 = state.slice26 ^ state.slice11;
        state.slice163 = state.slice165 & state.slice136;
        state.slice163 = state.slice51 ^ state.slice163;
        state.slice98 = state.slice165 & state.slice19;
        state.slice98 = state.slice80 ^ state.slice98;
        state.slice80 = state.slice165 & state.slice80;
        state.slice80 = state.slice96 ^ state.slice80;
        state.slice158 = state.slice165 & ~(state.slice62);
        state.slice158 = state.slice51 ^ state.slice158;
        state.slice20 = state.slice165 & ~(state.slice26);
        state.slice20 = state.slice136 ^ state.slice20;
        state.slice101 = state.slice165 & ~(state.slice26);
        state.slice101 = state.slice19 ^ state.slice101;
        state.slice151 = state.slice165 & state.slice62;
        state.slice151 = state.slice62 ^ state.slice151;
        state.slice65 = state.slice165 & ~(state.slice60);
        state.slice65 = state.slice96 ^ state.slice65;
        state.slice96 = state.slice165 & state.slice26;
        state.slice96 = state.slice19 ^ state.slice96;
        state.slice19 = state.slice164 & ~(state.slice153);
        state.slice19 = state.slice150 ^ state.slice19;
        state.slice111 = state.slice19 ^ state.slice111;
        state.slice111 = state.slice111 & ~(state.slice154);
        state.slice111 = state.slice112 & ~(state.slice111);
        state.slice19 = state.slice78 | state.slice164;
        state.slice19 = state.slice147 ^ state.slice19;
        state.slice19 = state.slice19 & ~(state.slice154);
        state.slice19 = state.slice15 ^ state.slice19;
        state.slice19 = state.slice112 & state.slice19;
        state.slice19 = state.slice91 ^ state.slice19;
        // slice166 gets this result and is not read again in the rest of this method.
        state.slice166 = state.slice19 ^ state.slice166;
        state.slice64 = state.slice164 ^ state.slice64;
        state.slice64 = state.slice78 | state.slice64;
        state.slice64 = state.slice72 ^ state.slice64;
        state.slice155 = state.slice64 ^ state.slice155;
        state.slice111 = state.slice155 ^ state.slice111;
        // slice144 is written only here, after all of its reads as an OR operand in the slice141
        // group.
        state.slice144 = state.slice111 ^ state.slice144;
        state.slice167 = state.slice167 & ~(state.slice83);
        state.slice168 = state.slice83 & state.slice168;
        state.slice168 = state.slice43 & state.slice168;
        state.slice169 = state.slice83 & ~(state.slice169);
        state.slice169 = state.slice170 ^ state.slice169;
        state.slice169 = state.slice43 & state.slice169;
        state.slice169 = state.slice161 ^ state.slice169;
        state.slice169 = state.slice78 | state.slice169;
        state.slice171 = state.slice83 & state.slice171;
        state.slice171 = state.slice172 ^ state.slice171;
        state.slice171 = state.slice43 & state.slice171;
        state.slice171 = state.slice167 ^ state.slice171;
        state.slice171 = state.slice78 | state.slice171;
        state.slice171 = state.slice149 ^ state.slice171;
        // slice86 is written only here. All of its many earlier reads as a mask saw the entry
        // value.
        state.slice86 = state.slice171 ^ state.slice86;
        state.slice171 = state.slice78 | state.slice83;
        state.slice171 = state.slice128 ^ state.slice171;
        state.slice171 = state.slice154 | state.slice171;
        state.slice173 = state.slice83 & ~(state.slice173);
        state.slice173 = state.slice174 ^ state.slice173;
        state.slice174 = state.slice153 | state.slice83;
        state.slice174 = state.slice78 | state.slice174;
        state.slice174 = state.slice139 ^ state.slice174;
        state.slice171 = state.slice174 ^ state.slice171;
        state.slice171 = state.slice112 & ~(state.slice171);
        state.slice171 = state.slice23 ^ state.slice171;
        // slice105 is written only here. Its earlier reads as a mask used the entry value, and the
        // gates that follow pair the new value with slice38 and slice134.
        state.slice105 = state.slice171 ^ state.slice105;
        state.slice171 = state.slice38 | state.slice105;
        state.slice23 = state.slice134 | state.slice171;
        state.slice171 = state.slice134 | state.slice171;
        state.slice171 = state.slice105 ^ state.slice171;
        state.slice174 = state.slice105 ^ state.slice38;
        state.slice139 = state.slice134 | state.slice174;
        state.slice128 = state.slice174 & ~(state.slice134);
        state.slice149 = state.slice174 ^ state.slice134;
        state.slice167 = state.slice38 & ~(state.slice105);
        state.slice172 = state.slice38 & ~(state.slice167);
        state.slice172 = state.slice134 | state.slice172;
        state.slice172 = state.slice167 ^ state.slice172;
        state.slice21 = state.slice167 ^ state.slice21;
        state.slice128 = state.slice167 ^ state.slice128;
        state.slice161 = state.slice105 & state.slice38;
        state.slice161 = state.slice161 ^ state.slice134;
        state.slice170 = state.slice105 & ~(state.slice38);
        state.slice111 = state.slice38 | state.slice170;
        state.slice139 = state.slice111 ^ state.slice139;
        state.slice111 = state.slice111 & ~(state.slice134);
        state.slice111 = state.slice105 ^ state.slice111;
        state.slice155 = state.slice134 | state.slice170;
        state.slice155 = state.slice174 ^ state.slice155;
        state.slice174 = state.slice170 & ~(state.slice134);
        state.slice14 = state.slice170 ^ state.slice14;
        state.slice175 = state.slice83 & ~(state.slice175);
        state.slice175 = state.slice127 ^ state.slice175;
        state.slice175 = state.slice43 & ~(state.slice175);
        state.slice175 = state.slice173 ^ state.slice175;
        state.slice169 = state.slice175 ^ state.slice169;
        // slice28 receives its result. Its only earlier read, at the start of the second group,
        // used the entry value. The following gates combine the slice38, slice105 and slice134
        // masks with slice28 under slice181.
        state.slice28 = state.slice169 ^ state.slice28;
        state.slice171 = state.slice171 & ~(state.slice28);
        state.slice171 = state.slice149 ^ state.slice171;
        state.slice169 = state.slice84 & state.slice28;
        state.slice169 = state.slice0 ^ state.slice169;
        state.slice169 = state.slice181 & ~(state.slice169);
        state.slice111 = state.slice28 | state.slice111;
        state.slice1 = state.slice28 & ~(state.slice1);
        state.slice1 = state.slice139 ^ state.slice1;
        state.slice84 = state.slice84 & state.slice28;
        state.slice84 = state.slice23 ^ state.slice84;
        state.slice169 = state.slice84 ^ state.slice169;
        state.slice84 = state.slice167 & ~(state.slice28);
        state.slice84 = state.slice167 ^ state.slice84;
        state.slice84 = state.slice181 & ~(state.slice84);
        state.slice84 = state.slice1 ^ state.slice84;
        state.slice155 = state.slice28 & ~(state.slice155);
        state.slice155 = state.slice149 ^ state.slice155;
        state.slice0 = state.slice28 & ~(state.slice0);
        state.slice0 = state.slice128 ^ state.slice0;
        state.slice0 = state.slice181 & ~(state.slice0);
        state.slice0 = state.slice111 ^ state.slice0;
        state.slice167 = state.slice28 & ~(state.slice167);
        state.slice167 = state.slice105 ^ state.slice167;
        state.slice167 = state.slice181 & ~(state.slice167);
        state.slice167 = state.slice171 ^ state.slice167;
        state.slice172 = state.slice172 ^ state.slice28;
        state.slice171 = state.slice28 & ~(state.slice161);
        state.slice171 = state.slice105 ^ state.slice171;
        state.slice171 = state.slice171 & state.slice181;
        state.slice171 = state.slice172 ^ state.slice171;
        state.slice161 = state.slice28 | state.slice161;
        state.slice161 = state.slice149 ^ state.slice161;
        state.slice161 = state.slice181 & ~(state.slice161);
        state.slice149 = state.slice38 | state.slice28;
        state.slice14 = state.slice14 & state.slice28;
        state.slice14 = state.slice21 ^ state.slice14;
        state.slice14 = state.slice181 & ~(state.slice14);
        state.slice14 = state.slice155 ^ state.slice14;
        state.slice155 = state.slice28 & ~(state.slice38);
        state.slice174 = state.slice174 & state.slice28;
        state.slice174 = state.slice38 ^ state.slice174;
        state.slice161 = state.slice174 ^ state.slice161;
        state.slice174 = state.slice28 & ~(state.slice38);
        state.slice176 = state.slice83 & state.slice176;
        state.slice176 = state.slice177 ^ state.slice176;
        state.slice168 = state.slice176 ^ state.slice168;
        state.slice168 = state.slice168 & ~(state.slice78);
        state.slice159 = state.slice83 & ~(state.slice159);
        state.slice159 = state.slice178 ^ state.slice159;
        state.slice160 = state.slice159 ^ state.slice160;
        state.slice168 = state.slice160 ^ state.slice168;
        state.slice168 = state.slice168 ^ state.slice141;
        // The first write to slice142, which turns it into scratch. All reads of its entry value
        // are above, and this gate itself reads the scratch slice141 value from the upper gates.
        state.slice142 = state.slice141 & ~(state.slice142);
        state.slice142 = state.slice140 ^ state.slice142;
        state.slice138 = state.slice142 ^ state.slice138;
        state.slice137 = state.slice138 ^ state.slice137;
        state.slice13 = state.slice137 ^ state.slice13;
        // slice179 receives its result and is paired with slice121, slice79, slice6, slice41 and
        // slice112 in the gates that follow.
        state.slice179 = state.slice13 ^ state.slice179;
        state.slice13 = state.slice121 & ~(state.slice179);
        state.slice137 = state.slice79 & state.slice13;
        state.slice138 = state.slice179 & state.slice121;
        state.slice140 = state.slice79 & state.slice138;
        state.slice140 = state.slice13 ^ state.slice140;
        state.slice140 = state.slice6 | state.slice140;
        state.slice13 = state.slice121 | state.slice179;
        state.slice13 = state.slice79 & ~(state.slice13);
        state.slice13 = state.slice13 & state.slice6;
        state.slice13 = state.slice99 ^ state.slice13;
        state.slice99 = state.slice179 & ~(state.slice121);
        // slice141 is overwritten as scratch here; its earlier value was last read by the slice142
        // gate above. The slice119 chain near the end reads this scratch value.
        state.slice141 = state.slice79 & state.slice99;
        state.slice141 = state.slice99 ^ state.slice141;
        state.slice141 = state.slice141 & state.slice6;
        state.slice137 = state.slice99 ^ state.slice137;
        state.slice160 = state.slice6 | state.slice137;
        state.slice137 = state.slice137 & state.slice6;
        state.slice99 = state.slice121 | state.slice99;
        state.slice159 = state.slice79 & state.slice99;
        state.slice159 = state.slice138 ^ state.slice159;
        state.slice137 = state.slice159 ^ state.slice137;
        state.slice99 = state.slice99 ^ state.slice79;
        state.slice99 = state.slice6 & state.slice99;
        state.slice99 = state.slice74 ^ state.slice99;
        state.slice99 = state.slice41 & ~(state.slice99);
        state.slice74 = state.slice179 & ~(state.slice6);
        state.slice74 = state.slice119 ^ state.slice74;
        state.slice74 = state.slice41 & ~(state.slice74);
        state.slice74 = state.slice137 ^ state.slice74;
        state.slice74 = state.slice74 & ~(state.slice112);
        state.slice137 = state.slice179 ^ state.slice121;
        state.slice58 = state.slice137 ^ state.slice58;
        state.slice58 = state.slice41 & state.slice58;
        state.slice58 = state.slice13 ^ state.slice58;
        state.slice13 = state.slice79 & ~(state.slice137);
        state.slice13 = state.slice121 ^ state.slice13;
        state.slice119 = state.slice6 | state.slice13;
        state.slice13 = state.slice6 | state.slice13;
        state.slice159 = state.slice79 & ~(state.slice137);
        state.slice159 = state.slice179 ^ state.slice159;
        state.slice13 = state.slice159 ^ state.slice13;
        state.slice13 = state.slice41 & ~(state.slice13);
        state.slice13 = state.slice160 ^ state.slice13;
        state.slice13 = state.slice13 & ~(state.slice112);
        state.slice160 = state.slice79 & ~(state.slice137);
        state.slice160 = state.slice6 | state.slice160;
        state.slice138 = state.slice79 & ~(state.slice179);
        state.slice138 = state.slice137 ^ state.slice138;
        state.slice138 = state.slice138 ^ state.slice6;
        state.slice61 = state.slice179 ^ state.slice61;
        state.slice140 = state.slice61 ^ state.slice140;
        state.slice82 = state.slice140 ^ state.slice82;
        state.slice13 = state.slice82 ^ state.slice13;
        // slice103 is written only here. Its earlier reads as a mask saw the entry value, and
        // slice94 is then cleared wherever the new slice103 has bits.
        state.slice103 = state.slice13 ^ state.slice103;
        state.slice94 = state.slice94 & ~(state.slice103);
        state.slice13 = state.slice41 & state.slice61;
        state.slice13 = state.slice138 ^ state.slice13;
        state.slice74 = state.slice13 ^ state.slice74;
        // slice32 is written only here. The gates below split it against slice28 and slice38, for
        // example slice138 = slice32 & ~slice28 and slice178 = slice28 | slice138.
        state.slice32 = state.slice74 ^ state.slice32;
        state.slice74 = state.slice32 ^ state.slice28;
        state.slice13 = state.slice38 | state.slice32;
        state.slice13 = state.slice74 ^ state.slice13;
        state.slice138 = state.slice32 & ~(state.slice28);
        state.slice82 = state.slice138 & ~(state.slice38);
        state.slice140 = state.slice138 & ~(state.slice38);
        state.slice178 = state.slice28 | state.slice138;
        state.slice176 = state.slice178 & ~(state.slice38);
        state.slice177 = state.slice178 & ~(state.slice38);
        state.slice177 = state.slice28 ^ state.slice177;
        state.slice174 = state.slice138 ^ state.slice174;
        state.slice21 = state.slice138 & ~(state.slice38);
        state.slice21 = state.slice28 ^ state.slice21;
        state.slice172 = state.slice32 | state.slice28;
        state.slice149 = state.slice172 ^ state.slice149;
        state.slice172 = state.slice32 & ~(state.slice38);
        state.slice111 = state.slice28 & ~(state.slice32);
        state.slice140 = state.slice111 ^ state.slice140;
        state.slice128 = state.slice28 & ~(state.slice111);
        state.slice176 = state.slice128 ^ state.slice176;
        state.slice1 = state.slice38 | state.slice128;
        state.slice1 = state.slice111 ^ state.slice1;
        state.slice23 = state.slice111 & ~(state.slice38);
        state.slice23 = state.slice178 ^ state.slice23;
        state.slice178 = state.slice111 ^ state.slice38;
        state.slice139 = state.slice32 & ~(state.slice38);
        state.slice139 = state.slice32 ^ state.slice139;
        state.slice175 = state.slice32 & state.slice28;
        state.slice175 = state.slice175 & ~(state.slice38);
        state.slice175 = state.slice128 ^ state.slice175;
        state.slice119 = state.slice61 ^ state.slice119;
        state.slice119 = state.slice41 & state.slice119;
        state.slice160 = state.slice61 ^ state.slice160;
        state.slice119 = state.slice160 ^ state.slice119;
        state.slice119 = state.slice119 | state.slice112;
        state.slice119 = state.slice58 ^ state.slice119;
        // slice180 receives this result and is not read again in the rest of this method.
        state.slice180 = state.slice119 ^ state.slice180;
        state.slice119 = state.slice79 & state.slice179;
        state.slice119 = state.slice137 ^ state.slice119;
        state.slice137 = state.slice6 & state.slice119;
        state.slice137 = state.slice61 ^ state.slice137;
        state.slice99 = state.slice137 ^ state.slice99;
        state.slice119 = state.slice6 & ~(state.slice119);
        state.slice119 = state.slice159 ^ state.slice119;
        state.slice119 = state.slice41 & state.slice119;
        state.slice119 = state.slice141 ^ state.slice119;
        state.slice119 = state.slice112 | state.slice119;
        state.slice119 = state.slice99 ^ state.slice119;
        // slice53 is written only here. The gates below combine it with slice135, slice56,
        // slice17, slice18, slice25 and slice114 and mask with slice48 and slice59, all of which
        // hold their latest values at this point.
        state.slice53 = state.slice119 ^ state.slice53;
        state.slice119 = state.slice53 & state.slice135;
        state.slice119 = state.slice135 ^ state.slice119;
        state.slice119 = state.slice48 & ~(state.slice119);
        state.slice99 = state.slice53 & state.slice17;
        state.slice99 = state.slice135 ^ state.slice99;
        state.slice141 = state.slice48 & ~(state.slice99);
        state.slice99 = state.slice48 & ~(state.slice99);
        state.slice159 = state.slice135 ^ state.slice53;
        state.slice159 = state.slice48 & ~(state.slice159);
        state.slice137 = state.slice53 & state.slice114;
        state.slice137 = state.slice114 ^ state.slice137;
        state.slice61 = state.slice48 & ~(state.slice53);
        state.slice58 = state.slice53 & state.slice135;
        state.slice58 = state.slice25 ^ state.slice58;
        state.slice58 = state.slice48 & ~(state.slice58);
        state.slice160 = state.slice53 & ~(state.slice17);
        state.slice160 = state.slice18 ^ state.slice160;
        state.slice61 = state.slice160 ^ state.slice61;
        state.slice119 = state.slice160 ^ state.slice119;
        state.slice119 = state.slice119 & ~(state.slice59);
        state.slice160 = state.slice53 & ~(state.slice135);
        state.slice160 = state.slice18 ^ state.slice160;
        state.slice160 = state.slice48 & state.slice160;
        state.slice128 = state.slice53 & state.slice18;
        state.slice128 = state.slice18 ^ state.slice128;
        state.slice173 = state.slice53 & ~(state.slice18);
        state.slice173 = state.slice56 ^ state.slice173;
        state.slice159 = state.slice173 ^ state.slice159;
        state.slice159 = state.slice159 & ~(state.slice59);
        // slice102 holds slice135 | slice56 at this point, so this keeps the bits of slice53
        // outside both words before slice48 is masked out.
        state.slice102 = state.slice53 & ~(state.slice102);
        state.slice102 = state.slice102 & ~(state.slice48);
        state.slice102 = state.slice59 | state.slice102;
        state.slice102 = state.slice61 ^ state.slice102;
        state.slice61 = state.slice53 & state.slice56;
        state.slice61 = state.slice25 ^ state.slice61;
        state.slice61 = state.slice48 & ~(state.slice61);
        state.slice173 = state.slice53 & state.slice135;
        state.slice173 = state.slice48 & ~(state.slice173);
        state.slice173 = state.slice137 ^ state.slice173;
        state.slice173 = state.slice173 & ~(state.slice59);
        state.slice170 = state.slice53 & ~(state.slice18);
        state.slice170 = state.slice135 ^ state.slice170;
        state.slice156 = state.slice170 ^ state.slice156;
        // The last gate XORs slice156 into slice162, which still holds slice59 | ((slice48 &
        // ~slice25) ^ slice56) from the earlier slice48 step. The state is left with all values as
        // they stand at this point.
        state.slice162 = state.slice156 ^ state.slice162;

    }

}
