/*
 * Computes a long, fixed, straight-line sequence of AND, AND-NOT, OR, XOR and NOT steps over
 * numbered words of one shared state object, with no loops or branches. Because only bitwise
 * operators are used, each bit position of every result depends only on the same bit position of
 * its operands, so every word acts as many independent one-bit lanes handled together. The class
 * keeps the state object it was built with, and mix rewrites that object's fields in place, so
 * each call starts from whatever earlier calls or other holders left there. Most fields switch
 * roles during the sequence: a field may hold an incoming value, then a folded result, then
 * short-lived scratch, so the written order of steps must be kept exactly.
 */
package unnamed;

/**
 * Holds a reference to the caller's CipherState, not a copy, so every mix call changes fields
 * that other holders of the same state object also see.
 */
final class BitslicePermutation implements BlockTransform {
	/**
	 * Assigned only by the constructor and never replaced afterward, so every call to mix operates
	 * on the same object.
	 */
	private CipherState state;
	/**
	 * The state must be non-null before mix runs, since the first statement dereferences it.
	 */
	BitslicePermutation(CipherState cipherState) {
		// The argument is stored as given, with no validation, so a bad argument only shows up
		// once mix runs.
		this.state = cipherState;
	}

	// Runs one fixed network of bitwise operations over the shared state words; the byte arrays are not read or written.
	@Override
	public final void mix(byte[] input, byte[] output) {
	    // Builds word91 = ((word95 ^ word91) & ~word121) ^ word28 over three steps, each reading
	    // the previous step's result. Worked per bit: word95=1, word91=0, word121=0, word28=1
	    // gives 1, then 1 & ~0 = 1, then 1 ^ 1 = 0.
	    state.word91 = state.word95 ^ state.word91;
	    state.word91 = state.word91 & ~state.word121;
	    state.word91 = state.word28 ^ state.word91;
	    // word66 is first combined with the new word91 and then masked by the incoming word123 and
	    // XORed with the incoming word177; both are read here before later steps turn word123 and
	    // word177 into scratch.
	    state.word66 = state.word91 ^ state.word66;
	    state.word66 = state.word123 & ~state.word66;
	    state.word66 = state.word177 ^ state.word66;
	    // word46 must take in word66 before the next step reuses word66 for word46 & ~word164;
	    // swapping these two steps would feed the masked value, not the folded one, into word46.
	    state.word46 = state.word66 ^ state.word46;
	    state.word66 = state.word46 & ~state.word164;
	    // From this point word177, word123, word91 and word28 stop carrying incoming values and
	    // hold terms of word38, word46 and word164; each of their earlier values has already been
	    // read above.
	    state.word177 = state.word38 & state.word66;
	    state.word123 = state.word38 & ~state.word46;
	    state.word91 = state.word38 & state.word46;
	    state.word28 = state.word46 & state.word164;
	    // Since word28 is word46 & word164, this reduces to word164 & ~word46. Per bit: word164=1,
	    // word46=0 gives word28=0 and word95=1; word164=1, word46=1 gives word28=1 and word95=0.
	    state.word95 = state.word164 & ~state.word28;
	    state.word131 = state.word28 ^ state.word131;
	    state.word91 = state.word28 ^ state.word91;
	    // word33 takes the AND with word76 before the next step widens word91 with an OR, so both
	    // the AND and the OR of the same pair are available later.
	    state.word33 = state.word76 & state.word91;
	    state.word91 = state.word91 | state.word76;
	    state.word185 = state.word38 & state.word28;
	    state.word185 = state.word46 ^ state.word185;
	    state.word185 = state.word185 | state.word76;
	    // word173 is folded with word28, then word74 and word85 receive the AND and the OR of
	    // word76 with it, each XORed with word131, which was itself folded with word28 just above.
	    state.word173 = state.word28 ^ state.word173;
	    state.word74 = state.word76 & state.word173;
	    state.word74 = state.word131 ^ state.word74;
	    state.word85 = state.word173 | state.word76;
	    state.word85 = state.word131 ^ state.word85;
	    // Computes ((word46 ^ word58) & word76) ^ word173 and then clears every lane where word30
	    // is set; clearing or setting lanes by word30 recurs many times below.
	    state.word58 = state.word46 ^ state.word58;
	    state.word58 = state.word76 & state.word58;
	    state.word58 = state.word173 ^ state.word58;
	    state.word58 = state.word58 & ~state.word30;
	    // word173's folded value was consumed by the steps just above, so it is now free to hold
	    // word46 | word164.
	    state.word173 = state.word46 | state.word164;
	    state.word131 = state.word38 & ~state.word173;
	    state.word131 = state.word164 ^ state.word131;
	    state.word131 = state.word76 & state.word131;
	    state.word187 = state.word38 & state.word173;
	    state.word187 = state.word95 ^ state.word187;
	    state.word94 = state.word76 | state.word187;
	    state.word94 = state.word119 ^ state.word94;
	    state.word131 = state.word187 ^ state.word131;
	    state.word131 = state.word131 & ~state.word30;
	    // Recomputes word38 & word173 because word187 was overwritten in between; neither operand
	    // has changed since word173 was set to word46 | word164, so the bits match the earlier
	    // AND.
	    state.word187 = state.word38 & state.word173;
	    // With word173 = word46 | word164, this leaves word46 & ~word164, the same bits word66
	    // already holds. Example: word46=1, word164=0 keeps 1; word164=1 clears the lane whatever
	    // word46 is.
	    state.word173 = state.word173 & ~state.word164;
	    state.word187 = state.word173 ^ state.word187;
	    state.word187 = state.word76 | state.word187;
	    // word119's incoming value was already read into word94, so the field can be reused for
	    // this chain.
	    state.word119 = state.word38 & ~state.word173;
	    state.word119 = state.word66 ^ state.word119;
	    state.word119 = state.word119 & ~state.word76;
	    // word164 & ~word46 equals the value already in word95, since neither word164 nor word46
	    // has been reassigned since word95 was derived; word6 is then folded with it.
	    state.word99 = state.word164 & ~state.word46;
	    state.word6 = state.word99 ^ state.word6;
	    // word6 & ~word76 is computed here for word73 and again below for word94; word94's old
	    // value is read into word73 before that step overwrites it.
	    state.word73 = state.word6 & ~state.word76;
	    state.word73 = state.word123 ^ state.word73;
	    state.word73 = state.word30 | state.word73;
	    state.word73 = state.word94 ^ state.word73;
	    state.word94 = state.word6 & ~state.word76;
	    state.word94 = state.word46 ^ state.word94;
	    state.word94 = state.word30 | state.word94;
	    // Uses word99 (word164 & ~word46) masked by word38, XORed with word173, which at this
	    // point holds word46 & ~word164.
	    state.word123 = state.word38 & state.word99;
	    state.word123 = state.word173 ^ state.word123;
	    state.word119 = state.word123 ^ state.word119;
	    state.word119 = state.word30 | state.word119;
	    // word173 now holds word46 ^ word164 and keeps it until much later, so the three later
	    // word38 & ~word173 steps and the two word38 & word173 steps all see the same operands.
	    state.word173 = state.word46 ^ state.word164;
	    state.word177 = state.word173 ^ state.word177;
	    state.word185 = state.word177 ^ state.word185;
	    state.word58 = state.word185 ^ state.word58;
	    state.word185 = state.word38 & ~state.word173;
	    state.word185 = state.word95 ^ state.word185;
	    state.word187 = state.word185 ^ state.word187;
	    state.word119 = state.word187 ^ state.word119;
	    state.word187 = state.word38 & ~state.word173;
	    state.word187 = state.word66 ^ state.word187;
	    state.word187 = state.word76 & state.word187;
	    state.word187 = state.word6 ^ state.word187;
	    state.word187 = state.word187 & ~state.word30;
	    state.word187 = state.word74 ^ state.word187;
	    // Only lanes where word54 is set and the preceding chain result is clear survive; word54
	    // gates several chains this way.
	    state.word187 = state.word54 & ~state.word187;
	    state.word74 = state.word38 & state.word173;
	    state.word74 = state.word66 ^ state.word74;
	    state.word74 = state.word74 & ~state.word76;
	    state.word74 = state.word28 ^ state.word74;
	    state.word74 = state.word74 & ~state.word30;
	    state.word74 = state.word85 ^ state.word74;
	    // Keeps only lanes where word54 is set before XORing with word119, and the total is then
	    // folded into word129.
	    state.word74 = state.word74 & state.word54;
	    state.word74 = state.word119 ^ state.word74;
	    // word129 absorbs the result; the pattern of building a value and XORing it into a field
	    // recurs for word24, word93, word42, word121, word132 and many others, and each updated
	    // field then feeds the steps after it.
	    state.word129 = state.word74 ^ state.word129;
	    // Must follow the fold into word129 so that the AND uses the updated word129; the chain is
	    // then masked by word161 and folded into word49.
	    state.word143 = state.word143 & state.word129;
	    state.word143 = state.word52 ^ state.word143;
	    state.word52 = state.word129 & state.word126;
	    state.word52 = state.word90 ^ state.word52;
	    state.word49 = state.word129 & state.word49;
	    state.word49 = state.word8 ^ state.word49;
	    state.word49 = state.word161 & state.word49;
	    state.word60 = state.word129 | state.word60;
	    state.word60 = state.word126 ^ state.word60;
	    state.word49 = state.word60 ^ state.word49;
	    // word49 receives word38 here; word38 is still the incoming value, which is not
	    // overwritten until much later.
	    state.word49 = state.word49 ^ state.word38;
	    // These steps derive two-input functions of word49 and word64: AND, both AND-NOTs, XOR and
	    // OR, plus word14 & word49. word126 = word64 & ~(word49 & word64) reduces to word64 &
	    // ~word49, the same bits word85 receives.
	    state.word60 = state.word49 & state.word64;
	    state.word126 = state.word64 & ~state.word60;
	    state.word8 = state.word49 & ~state.word64;
	    state.word90 = state.word14 & state.word49;
	    state.word74 = state.word49 ^ state.word64;
	    state.word119 = state.word64 | state.word49;
	    state.word85 = state.word64 & ~state.word49;
	    // Reads the incoming word128 inside its own update, giving word129 & ~word128, before
	    // word3 and word161 are mixed in.
	    state.word128 = state.word129 & ~state.word128;
	    state.word128 = state.word3 ^ state.word128;
	    state.word128 = state.word161 & ~state.word128;
	    state.word128 = state.word143 ^ state.word128;
	    state.word24 = state.word128 ^ state.word24;
	    // The OR followed by XOR with word86 equals word24 & ~word86. Worked: word24=1, word86=1
	    // gives 1 ^ 1 = 0; word24=1, word86=0 gives 1. The result is then cleared wherever word44
	    // is set.
	    state.word128 = state.word24 | state.word86;
	    state.word128 = state.word86 ^ state.word128;
	    state.word128 = state.word128 & ~state.word44;
	    // word143's previous chain was consumed when folded into word128 above, so the field now
	    // holds the complement of word24.
	    state.word143 = ~state.word24;
	    state.word3 = state.word86 & ~state.word24;
	    state.word3 = state.word44 | state.word3;
	    state.word66 = state.word86 ^ state.word24;
	    state.word6 = state.word66 & state.word44;
	    state.word185 = state.word24 | state.word86;
	    // Follows the same shape as the word143 and word146 chains: AND or AND-NOT with word129,
	    // XOR with another field, gating by word161, then a fold into word93.
	    state.word150 = state.word150 & state.word129;
	    state.word150 = state.word168 ^ state.word150;
	    state.word150 = state.word161 & ~state.word150;
	    state.word65 = state.word129 & ~state.word65;
	    state.word65 = state.word17 ^ state.word65;
	    state.word150 = state.word65 ^ state.word150;
	    state.word93 = state.word150 ^ state.word93;
	    // Both word150 and word65 receive word93 & ~word122, each into its own field for later
	    // use.
	    state.word150 = state.word93 & ~state.word122;
	    state.word65 = state.word93 & ~state.word122;
	    // word52 here already holds (word129 & word126) ^ word90 from above, and is read before
	    // being replaced by the complement of word42.
	    state.word146 = state.word146 & state.word129;
	    state.word146 = state.word165 ^ state.word146;
	    state.word146 = state.word161 & ~state.word146;
	    state.word146 = state.word52 ^ state.word146;
	    state.word42 = state.word146 ^ state.word42;
	    state.word146 = state.word124 & ~state.word42;
	    state.word52 = ~state.word42;
	    // word165's earlier value was consumed by the word146 chain, so the field is reused for
	    // another word38 & ~word173 term.
	    state.word165 = state.word38 & ~state.word173;
	    state.word165 = state.word164 ^ state.word165;
	    state.word165 = state.word165 | state.word76;
	    state.word165 = state.word123 ^ state.word165;
	    // Three folds in a row: word165 into word131, word131 into word187, word187 into word121;
	    // each reads the result of the previous one.
	    state.word131 = state.word165 ^ state.word131;
	    state.word187 = state.word131 ^ state.word187;
	    state.word121 = state.word187 ^ state.word121;
	    // Below, word121 is combined with many fields by AND, AND-NOT and OR, and the results are
	    // gated by word97 and word83.
	    state.word183 = state.word183 & ~state.word121;
	    state.word183 = state.word179 ^ state.word183;
	    // word88 is read here and in the word138 step before word88 is folded with word121 further
	    // down, so these steps use its incoming value.
	    state.word179 = state.word121 | state.word88;
	    state.word179 = state.word125 ^ state.word179;
	    state.word179 = state.word97 & ~state.word179;
	    state.word179 = state.word0 ^ state.word179;
	    state.word179 = state.word179 | state.word83;
	    state.word96 = state.word96 & ~state.word121;
	    state.word96 = state.word138 ^ state.word96;
	    state.word96 = state.word97 & ~state.word96;
	    // Reads the incoming word142 inside its own update, giving word121 & ~word142, and then
	    // XORs word163 in.
	    state.word142 = state.word121 & ~state.word142;
	    state.word142 = state.word163 ^ state.word142;
	    // word163 is read here, and was read just above, before it becomes scratch further down.
	    state.word138 = state.word88 & ~state.word121;
	    state.word138 = state.word163 ^ state.word138;
	    state.word92 = state.word121 | state.word92;
	    state.word92 = state.word180 ^ state.word92;
	    state.word92 = state.word97 & ~state.word92;
	    state.word92 = state.word142 ^ state.word92;
	    state.word48 = state.word121 | state.word48;
	    state.word48 = state.word43 ^ state.word48;
	    state.word48 = state.word48 & state.word97;
	    state.word48 = state.word138 ^ state.word48;
	    state.word48 = state.word48 | state.word83;
	    state.word48 = state.word92 ^ state.word48;
	    // word132 absorbs word48; the steps below combine word132 with the two-input terms of
	    // word49 and word64 prepared earlier.
	    state.word132 = state.word48 ^ state.word132;
	    // word132 & ~word49 is computed for both word48 and word92, since word48 is consumed and
	    // replaced before word92 needs the same term.
	    state.word48 = state.word132 & ~state.word49;
	    state.word48 = state.word85 ^ state.word48;
	    state.word48 = state.word14 & state.word48;
	    state.word92 = state.word132 & ~state.word49;
	    state.word92 = state.word49 ^ state.word92;
	    state.word48 = state.word92 ^ state.word48;
	    // word132 & word60 is computed here, again for word74, and again in the final word60
	    // update; word60 is not reassigned in between, so all three match.
	    state.word138 = state.word132 & state.word60;
	    state.word138 = state.word74 ^ state.word138;
	    state.word90 = state.word138 ^ state.word90;
	    state.word43 = state.word132 & ~state.word60;
	    state.word142 = state.word43 & ~state.word14;
	    state.word142 = state.word138 ^ state.word142;
	    state.word43 = state.word14 | state.word43;
	    state.word43 = state.word92 ^ state.word43;
	    // The same word132 & ~word119 reappears later in the word119 update; word119 still holds
	    // word64 | word49 throughout.
	    state.word92 = state.word132 & ~state.word119;
	    state.word92 = state.word119 ^ state.word92;
	    state.word92 = state.word92 | state.word14;
	    state.word138 = state.word132 & state.word119;
	    state.word138 = state.word8 ^ state.word138;
	    state.word180 = state.word132 & state.word49;
	    state.word180 = state.word74 ^ state.word180;
	    // word132 & ~word64 is computed twice, once into word74 and once into word163, because
	    // word74 is rewritten before word163 would read it.
	    state.word74 = state.word132 & ~state.word64;
	    state.word74 = state.word64 ^ state.word74;
	    state.word163 = state.word132 & ~state.word64;
	    state.word163 = state.word163 & ~state.word14;
	    state.word163 = state.word74 ^ state.word163;
	    state.word74 = state.word132 & state.word60;
	    state.word0 = state.word132 & state.word85;
	    state.word0 = state.word64 ^ state.word0;
	    state.word125 = state.word132 & ~state.word60;
	    state.word125 = state.word85 ^ state.word125;
	    state.word187 = state.word132 & state.word8;
	    state.word131 = state.word132 & state.word64;
	    state.word131 = state.word8 ^ state.word131;
	    state.word131 = state.word131 & ~state.word14;
	    state.word131 = state.word180 ^ state.word131;
	    // Three-way XOR of word49, word132 and word14 into word180, whose previous contents were
	    // already folded into word131.
	    state.word180 = state.word49 ^ state.word132;
	    state.word180 = state.word180 ^ state.word14;
	    state.word126 = state.word126 ^ state.word132;
	    state.word126 = state.word14 & ~state.word126;
	    state.word126 = state.word74 ^ state.word126;
	    // Reads word119 (word64 | word49) inside its own update, so nothing after this step sees
	    // the OR.
	    state.word119 = state.word132 & ~state.word119;
	    state.word119 = state.word14 | state.word119;
	    state.word119 = state.word0 ^ state.word119;
	    // This is the last update of word60, and it reads word60 first; the field then holds a
	    // chain of word132 & word60, word64, word14 and word74.
	    state.word60 = state.word132 & state.word60;
	    state.word60 = state.word64 ^ state.word60;
	    state.word60 = state.word14 & state.word60;
	    state.word60 = state.word74 ^ state.word60;
	    // Must come after the word179 and word138 steps above, which need word88 before word121 is
	    // folded into it.
	    state.word88 = state.word88 ^ state.word121;
	    state.word96 = state.word88 ^ state.word96;
	    // word88 is reused as scratch: (word121 | word181) ^ word18 is folded into word141, which
	    // is then cleared wherever word83 is set.
	    state.word88 = state.word121 | state.word181;
	    state.word88 = state.word18 ^ state.word88;
	    state.word141 = state.word88 ^ state.word141;
	    state.word141 = state.word141 & ~state.word83;
	    // word182 is read here before being overwritten by its own update further down; the result
	    // is folded into word164, and word88 then keeps the complement of the new word164.
	    state.word88 = state.word182 & ~state.word121;
	    state.word88 = state.word184 ^ state.word88;
	    state.word164 = state.word88 ^ state.word164;
	    state.word88 = ~state.word164;
	    // word87 is read in an AND with word121 here, and later in an OR with word121 before being
	    // replaced.
	    state.word18 = state.word87 & state.word121;
	    state.word18 = state.word57 ^ state.word18;
	    state.word34 = state.word18 ^ state.word34;
	    // Two-input functions of word34 and word124. word165 = word124 & ~(word34 & word124)
	    // reduces to word124 & ~word34, equal to word0, and word177 = (word34 | word124) &
	    // ~word124 reduces to word34 & ~word124, equal to word18.
	    state.word18 = state.word34 & ~state.word124;
	    state.word0 = state.word124 & ~state.word34;
	    state.word8 = state.word34 & state.word124;
	    state.word165 = state.word124 & ~state.word8;
	    state.word123 = state.word34 ^ state.word124;
	    state.word17 = state.word123 & state.word42;
	    state.word168 = ~state.word34;
	    state.word95 = state.word34 | state.word124;
	    state.word177 = state.word95 & ~state.word124;
	    // word157 gets ((word121 | word157) ^ word114) & word97, and is combined with the word162
	    // chain below.
	    state.word157 = state.word121 | state.word157;
	    state.word157 = state.word114 ^ state.word157;
	    state.word157 = state.word157 & state.word97;
	    // Reads the incoming word182 and word184 before this step and the word184 step below
	    // overwrite them; word108 absorbs the result.
	    state.word182 = state.word121 & ~state.word182;
	    state.word182 = state.word184 ^ state.word182;
	    state.word108 = state.word182 ^ state.word108;
	    state.word182 = state.word108 & state.word122;
	    state.word184 = state.word108 & ~state.word93;
	    // word162 is read here, before its own update further down replaces it; the chain ends in
	    // successive folds into word144, word141 and word20.
	    state.word166 = state.word121 | state.word166;
	    state.word166 = state.word162 ^ state.word166;
	    state.word144 = state.word166 ^ state.word144;
	    state.word141 = state.word144 ^ state.word141;
	    state.word20 = state.word141 ^ state.word20;
	    // The word19 chain is folded into word135, after which word19 is reused to hold word135 &
	    // word24.
	    state.word19 = state.word19 & state.word121;
	    state.word19 = state.word181 ^ state.word19;
	    state.word19 = state.word97 & ~state.word19;
	    state.word19 = state.word183 ^ state.word19;
	    state.word19 = state.word19 & ~state.word83;
	    state.word19 = state.word96 ^ state.word19;
	    state.word135 = state.word19 ^ state.word135;
	    state.word19 = state.word135 & state.word24;
	    // The result joins word157 and the earlier word179 chain, then word46 is XORed in.
	    state.word162 = state.word162 & ~state.word121;
	    state.word162 = state.word70 ^ state.word162;
	    state.word157 = state.word162 ^ state.word157;
	    state.word179 = state.word157 ^ state.word179;
	    state.word179 = state.word179 ^ state.word46;
	    // word179 is paired with word44 as OR, AND and complement, each stored in a different
	    // field.
	    state.word157 = state.word179 | state.word44;
	    state.word162 = state.word179 & state.word44;
	    state.word70 = ~state.word179;
	    // word87 is reused with an OR of word121 after the earlier AND step has already read it;
	    // word149 absorbs the result and word87 keeps its complement.
	    state.word87 = state.word121 | state.word87;
	    state.word87 = state.word57 ^ state.word87;
	    state.word149 = state.word87 ^ state.word149;
	    state.word87 = ~state.word149;
	    // This is the last step to read word173 as word46 ^ word164 and the last to read word38
	    // before word38 is replaced further down.
	    state.word173 = state.word38 & state.word173;
	    state.word173 = state.word99 ^ state.word173;
	    state.word173 = state.word76 & state.word173;
	    // word46 now becomes (word38 & ~word46) ^ word28, so any later read of word46 sees this
	    // value, not the folded one.
	    state.word46 = state.word38 & ~state.word46;
	    state.word46 = state.word28 ^ state.word46;
	    state.word173 = state.word46 ^ state.word173;
	    state.word173 = state.word30 | state.word173;
	    state.word33 = state.word46 ^ state.word33;
	    state.word173 = state.word33 ^ state.word173;
	    state.word173 = state.word54 & ~state.word173;
	    state.word173 = state.word58 ^ state.word173;
	    // word9 absorbs the chain, and the following steps combine word9 with word89, word115 and
	    // word112.
	    state.word9 = state.word173 ^ state.word9;
	    state.word173 = state.word9 | state.word89;
	    state.word58 = state.word115 | state.word173;
	    state.word58 = state.word9 ^ state.word58;
	    state.word33 = state.word173 & state.word112;
	    state.word173 = state.word112 & ~state.word173;
	    state.word173 = state.word58 ^ state.word173;
	    // word58 = word89 & ~word9, so word28 = word89 & ~word58 reduces to word89 & word9.
	    // Worked: word89=1, word9=1 gives word58=0 and word28=1; word89=1, word9=0 gives word58=1
	    // and word28=0.
	    state.word58 = state.word89 & ~state.word9;
	    state.word28 = state.word89 & ~state.word58;
	    state.word133 = state.word58 ^ state.word133;
	    state.word133 = state.word133 & ~state.word112;
	    state.word133 = state.word158 ^ state.word133;
	    state.word118 = state.word58 ^ state.word118;
	    // word38 gives up its incoming value here; its last read was in the word46 update above.
	    state.word38 = state.word9 & ~state.word89;
	    state.word76 = state.word112 & ~state.word38;
	    state.word76 = state.word118 ^ state.word76;
	    state.word35 = state.word76 ^ state.word35;
	    state.word153 = state.word38 ^ state.word153;
	    state.word153 = state.word112 & ~state.word153;
	    state.word153 = state.word28 ^ state.word153;
	    state.word153 = state.word134 & ~state.word153;
	    // word38 is word9 & ~word89, so word89 | word38 reduces to word89 | word9.
	    state.word28 = state.word89 | state.word38;
	    state.word76 = state.word9 ^ state.word89;
	    state.word118 = state.word76 & ~state.word115;
	    state.word118 = state.word76 ^ state.word118;
	    state.word118 = state.word118 & state.word112;
	    state.word118 = state.word158 ^ state.word118;
	    state.word118 = state.word134 & ~state.word118;
	    state.word118 = state.word173 ^ state.word118;
	    // Sets every lane where word63 is set, the reverse of the AND-NOT gating used elsewhere.
	    state.word118 = state.word63 | state.word118;
	    state.word109 = state.word76 ^ state.word109;
	    // x ^ (x & ~y) equals x & y, so word173 becomes word109 & word112, the same bits word158
	    // receives in the next step.
	    state.word173 = state.word109 & ~state.word112;
	    state.word173 = state.word109 ^ state.word173;
	    state.word158 = state.word109 & state.word112;
	    state.word109 = state.word112 & ~state.word109;
	    state.word109 = state.word58 ^ state.word109;
	    state.word58 = state.word115 | state.word76;
	    state.word58 = state.word38 ^ state.word58;
	    state.word58 = state.word112 & ~state.word58;
	    state.word38 = state.word76 ^ state.word115;
	    state.word33 = state.word38 ^ state.word33;
	    state.word153 = state.word33 ^ state.word153;
	    state.word118 = state.word153 ^ state.word118;
	    // word26 absorbs the chain; the many steps below pair word26 with word135, word34,
	    // word124, word95, word8, word165 and word123, then gate by word42.
	    state.word26 = state.word118 ^ state.word26;
	    // word118's folded value was consumed into word26 just before, so the field can now hold
	    // word135 & ~word26.
	    state.word118 = state.word135 & ~state.word26;
	    state.word33 = state.word26 & state.word95;
	    state.word38 = state.word26 & state.word18;
	    state.word38 = state.word177 ^ state.word38;
	    state.word99 = state.word26 & state.word34;
	    state.word99 = state.word123 ^ state.word99;
	    state.word99 = state.word99 & state.word42;
	    state.word57 = state.word26 ^ state.word135;
	    state.word96 = state.word26 & state.word124;
	    state.word96 = state.word34 ^ state.word96;
	    state.word183 = state.word96 & ~state.word42;
	    // word26 & ~word34 is computed here and twice more below, into word166 and word96; word26
	    // and word34 do not change in between, so all three match.
	    state.word181 = state.word26 & ~state.word34;
	    state.word181 = state.word18 ^ state.word181;
	    state.word181 = state.word181 & ~state.word42;
	    // word177 still holds word34 & ~word124, read here inside its own update.
	    state.word177 = state.word26 & ~state.word177;
	    state.word177 = state.word0 ^ state.word177;
	    state.word177 = state.word177 & ~state.word42;
	    state.word18 = state.word26 & ~state.word8;
	    state.word18 = state.word95 ^ state.word18;
	    state.word141 = state.word26 & state.word124;
	    state.word183 = state.word141 ^ state.word183;
	    // word26 & ~word165 is computed here and twice more below; word165 is unchanged since it
	    // was set to word124 & ~word34.
	    state.word141 = state.word26 & ~state.word165;
	    state.word141 = state.word123 ^ state.word141;
	    state.word144 = state.word42 | state.word141;
	    state.word166 = state.word26 & ~state.word34;
	    state.word166 = state.word124 ^ state.word166;
	    // Both word114 and word166 receive word42 | word166; the word114 step reads word166 first,
	    // so the second step ORs the same word166 into itself.
	    state.word114 = state.word42 | state.word166;
	    state.word166 = state.word42 | state.word166;
	    state.word0 = state.word26 & state.word0;
	    state.word0 = state.word42 | state.word0;
	    // word71 = word135 & ~(word26 & word135) reduces to word135 & ~word26, and word101 =
	    // (word26 | word135) & ~word135 reduces to word26 & ~word135, the same bits as word139.
	    state.word175 = state.word26 & state.word135;
	    state.word71 = state.word135 & ~state.word175;
	    state.word104 = state.word105 & state.word175;
	    state.word127 = state.word26 | state.word135;
	    state.word101 = state.word127 & ~state.word135;
	    state.word139 = state.word26 & ~state.word135;
	    // word147 and word154 both receive word105 & word139, each kept in its own field.
	    state.word147 = state.word105 & state.word139;
	    state.word154 = state.word105 & state.word139;
	    state.word156 = state.word26 & ~state.word165;
	    state.word156 = state.word95 ^ state.word156;
	    state.word0 = state.word156 ^ state.word0;
	    state.word144 = state.word156 ^ state.word144;
	    state.word156 = state.word26 & ~state.word95;
	    // (word26 & ~word95) ^ word95 equals word26 | word95, because the two XORed terms never
	    // share a set bit.
	    state.word156 = state.word95 ^ state.word156;
	    state.word156 = state.word42 | state.word156;
	    state.word156 = state.word33 ^ state.word156;
	    state.word33 = state.word26 & ~state.word165;
	    state.word72 = state.word42 | state.word33;
	    state.word72 = state.word141 ^ state.word72;
	    state.word114 = state.word33 ^ state.word114;
	    state.word33 = state.word26 & ~state.word123;
	    state.word141 = state.word33 & ~state.word42;
	    state.word141 = state.word18 ^ state.word141;
	    state.word17 = state.word33 ^ state.word17;
	    // By the same disjointness, (word26 & ~word124) ^ word124 equals word26 | word124, which
	    // is then cleared where word42 is set.
	    state.word33 = state.word26 & ~state.word124;
	    state.word33 = state.word124 ^ state.word33;
	    state.word33 = state.word33 & ~state.word42;
	    state.word33 = state.word96 ^ state.word33;
	    // word96 was read in the word33 step just above, so it can be reused here.
	    state.word96 = state.word26 & ~state.word34;
	    state.word96 = state.word123 ^ state.word96;
	    state.word166 = state.word96 ^ state.word166;
	    // This is the last read of word42's folded value; from here it holds (word96 & ~word42) ^
	    // word38.
	    state.word42 = state.word96 & ~state.word42;
	    state.word42 = state.word38 ^ state.word42;
	    state.word177 = state.word96 ^ state.word177;
	    // word95 still holds word34 | word124; the result is folded into word146, and word95 then
	    // becomes scratch.
	    state.word95 = state.word26 & state.word95;
	    state.word95 = state.word8 ^ state.word95;
	    state.word146 = state.word95 ^ state.word146;
	    // word9 & ~word115 is computed here and again for word173 further down; neither operand
	    // changes in between.
	    state.word95 = state.word9 & ~state.word115;
	    state.word8 = state.word95 & state.word112;
	    state.word8 = state.word134 & state.word8;
	    state.word8 = state.word173 ^ state.word8;
	    state.word8 = state.word63 | state.word8;
	    // word173 is reused for word9 & word89, which feeds word36 before word173 is reused again.
	    state.word173 = state.word9 & state.word89;
	    state.word36 = state.word173 ^ state.word36;
	    state.word36 = state.word36 & state.word112;
	    state.word173 = state.word9 & ~state.word115;
	    state.word173 = state.word76 ^ state.word173;
	    state.word58 = state.word173 ^ state.word58;
	    state.word58 = state.word134 & ~state.word58;
	    state.word58 = state.word109 ^ state.word58;
	    state.word58 = state.word63 & state.word58;
	    state.word58 = state.word153 ^ state.word58;
	    // word30 absorbs the chain. word109 = word44 & ~word30, so word30 | word109 reduces to
	    // word30 | word44; word76 = word30 & ~word44, so word30 & ~word76 reduces to word30 &
	    // word44, matching word153.
	    state.word30 = state.word58 ^ state.word30;
	    state.word58 = state.word44 ^ state.word30;
	    state.word153 = state.word44 & state.word30;
	    state.word109 = state.word44 & ~state.word30;
	    state.word173 = state.word30 | state.word109;
	    state.word173 = state.word173 & ~state.word179;
	    state.word76 = state.word30 & ~state.word44;
	    state.word96 = state.word30 & ~state.word76;
	    state.word38 = state.word96 & ~state.word179;
	    state.word123 = state.word179 | state.word96;
	    state.word18 = state.word44 | state.word30;
	    state.word111 = ~state.word30;
	    // word28 here is word89 | word9, so this chain mixes word9 with word115, word89, word112,
	    // word134 and word133.
	    state.word69 = state.word115 | state.word9;
	    state.word69 = state.word28 ^ state.word69;
	    state.word28 = state.word112 | state.word69;
	    state.word28 = state.word95 ^ state.word28;
	    state.word28 = state.word134 & state.word28;
	    state.word28 = state.word133 ^ state.word28;
	    state.word8 = state.word28 ^ state.word8;
	    // word40 absorbs the chain and word8 then holds its complement.
	    state.word40 = state.word8 ^ state.word40;
	    state.word8 = ~state.word40;
	    // word36 uses word69 and word158 before both are overwritten by the word12 and word20
	    // terms below.
	    state.word36 = state.word69 ^ state.word36;
	    state.word36 = state.word134 & state.word36;
	    state.word158 = state.word69 ^ state.word158;
	    state.word36 = state.word158 ^ state.word36;
	    state.word36 = state.word36 & ~state.word63;
	    state.word36 = state.word35 ^ state.word36;
	    // word12 absorbs the chain. Then word69 = word12 & ~word20, so word69 | word20 reduces to
	    // word12 | word20.
	    state.word12 = state.word36 ^ state.word12;
	    state.word36 = state.word20 & ~state.word12;
	    state.word35 = state.word36 & ~state.word122;
	    state.word158 = state.word12 ^ state.word20;
	    state.word69 = state.word12 & ~state.word20;
	    state.word28 = state.word69 | state.word20;
	    state.word133 = ~state.word12;
	    state.word95 = state.word20 & state.word12;
	    // word91 still holds the OR of word91 and word76 from the start of the method, and word46
	    // the later (word38 & ~word46) ^ word28; the result ends up in word61.
	    state.word91 = state.word46 ^ state.word91;
	    state.word94 = state.word91 ^ state.word94;
	    state.word94 = state.word54 & state.word94;
	    state.word94 = state.word73 ^ state.word94;
	    state.word61 = state.word94 ^ state.word61;
	    // word61 is then combined with word100, word136, word39, word171, word155, word186 and
	    // word1, and the results are gated by word15, word31 and word23.
	    state.word94 = state.word61 & ~state.word100;
	    state.word94 = state.word136 ^ state.word94;
	    state.word73 = state.word61 & ~state.word39;
	    state.word73 = state.word1 ^ state.word73;
	    state.word73 = state.word73 & ~state.word15;
	    state.word73 = state.word81 ^ state.word73;
	    // Same word61 & ~word39 as the word73 step just above; word73 was rewritten in between, so
	    // the term is computed again for word91.
	    state.word91 = state.word61 & ~state.word39;
	    state.word91 = state.word39 ^ state.word91;
	    state.word91 = state.word31 | state.word91;
	    state.word46 = state.word61 & state.word136;
	    state.word46 = state.word39 ^ state.word46;
	    // word61 & word171 is also computed for word68 and word13; word61 and word171 are
	    // unchanged across the three.
	    state.word98 = state.word61 & state.word171;
	    state.word98 = state.word155 ^ state.word98;
	    state.word113 = state.word98 ^ state.word113;
	    state.word98 = state.word61 & ~state.word136;
	    state.word98 = state.word1 ^ state.word98;
	    state.word68 = state.word61 & state.word171;
	    state.word91 = state.word68 ^ state.word91;
	    state.word91 = state.word23 & state.word91;
	    state.word68 = state.word61 & ~state.word186;
	    state.word68 = state.word15 | state.word68;
	    state.word68 = state.word46 ^ state.word68;
	    state.word46 = state.word61 & ~state.word100;
	    state.word46 = state.word155 ^ state.word46;
	    state.word13 = state.word61 & state.word171;
	    state.word13 = state.word100 ^ state.word13;
	    state.word13 = state.word31 | state.word13;
	    // Reads the incoming word151 inside its own update; word159 then absorbs the chain, and
	    // the steps below pair word159 with word86, word24 and word44.
	    state.word151 = state.word61 & ~state.word151;
	    state.word151 = state.word130 ^ state.word151;
	    state.word159 = state.word151 ^ state.word159;
	    // Gives ((word159 & word86) & ~word24) ^ word86; lanes where word86 is clear pass through
	    // as 0, and lanes where word86 is set come out as the complement of word159 & ~word24.
	    state.word151 = state.word159 & state.word86;
	    state.word151 = state.word151 & ~state.word24;
	    state.word151 = state.word86 ^ state.word151;
	    state.word6 = state.word151 ^ state.word6;
	    // word130 was already read into word151 above, so it is reused for a chain of word86 &
	    // ~word159 with word24.
	    state.word130 = state.word86 & ~state.word159;
	    state.word130 = state.word130 & ~state.word24;
	    state.word130 = state.word86 ^ state.word130;
	    // word116 = (word137 & ~word24) ^ word137 reduces to word137 & word24, which is folded
	    // into word128.
	    state.word137 = state.word159 & ~state.word86;
	    state.word116 = state.word137 & ~state.word24;
	    state.word116 = state.word137 ^ state.word116;
	    state.word128 = state.word116 ^ state.word128;
	    // word137 is read inside word116 before being replaced by word24 | word137.
	    state.word116 = state.word24 | state.word137;
	    state.word116 = state.word86 ^ state.word116;
	    state.word137 = state.word24 | state.word137;
	    state.word79 = state.word159 | state.word86;
	    state.word79 = state.word79 ^ state.word24;
	    state.word79 = state.word79 & state.word44;
	    state.word106 = state.word159 & ~state.word24;
	    state.word106 = state.word86 ^ state.word106;
	    state.word152 = state.word44 | state.word106;
	    state.word152 = state.word151 ^ state.word152;
	    state.word151 = state.word106 & ~state.word44;
	    state.word151 = state.word86 ^ state.word151;
	    state.word79 = state.word106 ^ state.word79;
	    // word106 keeps the complement of word159.
	    state.word106 = ~state.word159;
	    // word185 still holds word24 | word86, so this XOR mixes in word159 ^ word86.
	    state.word80 = state.word159 ^ state.word86;
	    state.word185 = state.word80 ^ state.word185;
	    state.word59 = state.word44 | state.word185;
	    state.word59 = state.word137 ^ state.word59;
	    state.word185 = state.word185 & ~state.word44;
	    state.word137 = state.word24 | state.word80;
	    state.word137 = state.word159 ^ state.word137;
	    state.word16 = state.word44 | state.word137;
	    state.word16 = state.word86 ^ state.word16;
	    state.word137 = state.word44 | state.word137;
	    state.word137 = state.word116 ^ state.word137;
	    state.word116 = state.word24 | state.word80;
	    state.word116 = state.word86 ^ state.word116;
	    // word86 is read for the last time as its incoming value in the step just above, so it can
	    // be replaced here.
	    state.word86 = state.word116 & ~state.word44;
	    state.word86 = state.word116 ^ state.word86;
	    state.word116 = state.word80 ^ state.word24;
	    state.word3 = state.word116 ^ state.word3;
	    state.word116 = state.word80 & ~state.word24;
	    state.word116 = state.word159 ^ state.word116;
	    state.word185 = state.word116 ^ state.word185;
	    state.word80 = state.word80 & state.word44;
	    state.word80 = state.word66 ^ state.word80;
	    // This is word159's last role before it becomes a chain result; after this it holds
	    // (word159 & ~word44) ^ word130.
	    state.word159 = state.word159 & ~state.word44;
	    state.word159 = state.word130 ^ state.word159;
	    // word2 absorbs the chain; the steps below pair word2 with word135, word24, word149,
	    // word105, word10, word127 and word40.
	    state.word148 = state.word61 & ~state.word148;
	    state.word148 = state.word172 ^ state.word148;
	    state.word2 = state.word148 ^ state.word2;
	    state.word148 = state.word105 & state.word2;
	    state.word148 = state.word57 ^ state.word148;
	    state.word172 = state.word135 & state.word2;
	    state.word101 = state.word2 | state.word101;
	    state.word101 = state.word118 ^ state.word101;
	    // word130 = word2 & ~word24, so (word135 & word130) ^ word130 reduces to word130 &
	    // ~word135 before being masked by word149.
	    state.word130 = state.word2 & ~state.word24;
	    state.word66 = state.word130 ^ state.word135;
	    state.word116 = state.word135 & state.word130;
	    state.word116 = state.word130 ^ state.word116;
	    state.word116 = state.word116 & state.word149;
	    state.word130 = state.word127 & ~state.word2;
	    state.word130 = state.word139 ^ state.word130;
	    state.word75 = state.word2 | state.word71;
	    state.word75 = state.word10 & ~state.word75;
	    // word175 still holds word26 & word135, here XORed with word2.
	    state.word175 = state.word175 ^ state.word2;
	    state.word104 = state.word175 ^ state.word104;
	    state.word104 = state.word10 & ~state.word104;
	    state.word104 = state.word148 ^ state.word104;
	    // (word2 | word127) ^ word127 reduces to word2 & ~word127.
	    state.word148 = state.word2 | state.word127;
	    state.word148 = state.word127 ^ state.word148;
	    state.word147 = state.word148 ^ state.word147;
	    state.word147 = state.word10 & state.word147;
	    // word175 = word2 | word24, and (word135 & ~word175) ^ word175 equals word175 | word135
	    // because the two terms never overlap. Worked: word2=0, word24=0, word135=1 gives
	    // word175=0 and word169=1.
	    state.word175 = state.word2 | state.word24;
	    state.word169 = state.word135 & ~state.word175;
	    state.word169 = state.word175 ^ state.word169;
	    state.word169 = state.word149 | state.word169;
	    state.word116 = state.word175 ^ state.word116;
	    state.word120 = state.word135 & state.word175;
	    state.word103 = state.word149 | state.word175;
	    state.word25 = state.word135 & state.word175;
	    state.word25 = state.word24 ^ state.word25;
	    state.word169 = state.word25 ^ state.word169;
	    state.word169 = state.word169 & ~state.word40;
	    // Since word175 is word2 | word24, clearing word24 leaves word2 & ~word24.
	    state.word175 = state.word175 & ~state.word24;
	    state.word25 = state.word118 & ~state.word2;
	    state.word25 = state.word57 ^ state.word25;
	    state.word145 = state.word105 & ~state.word25;
	    state.word77 = state.word105 & state.word25;
	    state.word107 = ~state.word2;
	    state.word188 = state.word2 | state.word127;
	    state.word188 = state.word71 ^ state.word188;
	    state.word188 = state.word105 & state.word188;
	    state.word188 = state.word101 ^ state.word188;
	    state.word101 = state.word2 | state.word135;
	    state.word101 = state.word127 ^ state.word101;
	    state.word170 = state.word105 & ~state.word101;
	    // word135 & word62 is computed twice, once for word189 and once for word66, because word66
	    // is not free until after the word190 step reads it.
	    state.word62 = state.word24 & ~state.word2;
	    state.word189 = state.word135 & state.word62;
	    state.word189 = state.word189 & ~state.word149;
	    state.word190 = state.word149 | state.word62;
	    state.word190 = state.word66 ^ state.word190;
	    state.word66 = state.word135 & state.word62;
	    state.word62 = state.word62 & state.word149;
	    state.word191 = state.word139 & ~state.word2;
	    state.word191 = state.word10 & ~state.word191;
	    // word192 holds word2 ^ word24 and is read by several later chains, including the one into
	    // word145.
	    state.word192 = state.word2 ^ state.word24;
	    state.word193 = state.word192 & ~state.word149;
	    state.word194 = state.word135 & ~state.word192;
	    state.word194 = state.word24 ^ state.word194;
	    state.word62 = state.word194 ^ state.word62;
	    state.word62 = state.word40 | state.word62;
	    state.word62 = state.word116 ^ state.word62;
	    state.word66 = state.word192 ^ state.word66;
	    state.word193 = state.word66 ^ state.word193;
	    state.word193 = state.word193 & ~state.word40;
	    state.word66 = state.word127 & ~state.word2;
	    state.word66 = state.word57 ^ state.word66;
	    state.word66 = state.word105 & state.word66;
	    state.word66 = state.word25 ^ state.word66;
	    state.word75 = state.word66 ^ state.word75;
	    state.word75 = state.word34 | state.word75;
	    // word57 was read by the word66 chain just above, before its own update here.
	    state.word57 = state.word57 & ~state.word2;
	    state.word77 = state.word57 ^ state.word77;
	    state.word71 = state.word2 | state.word71;
	    state.word71 = state.word135 ^ state.word71;
	    state.word66 = state.word71 | state.word105;
	    state.word66 = state.word25 ^ state.word66;
	    state.word191 = state.word66 ^ state.word191;
	    state.word75 = state.word191 ^ state.word75;
	    // word45 absorbs word75, a mix of the word66 chain with word105, word10 and word34.
	    state.word45 = state.word75 ^ state.word45;
	    state.word145 = state.word71 ^ state.word145;
	    // word127 still holds word26 | word135, so this computes ((word26 | word135) & ~word2) ^
	    // word135.
	    state.word127 = state.word127 & ~state.word2;
	    state.word127 = state.word135 ^ state.word127;
	    state.word170 = state.word127 ^ state.word170;
	    state.word127 = state.word127 & ~state.word105;
	    state.word127 = state.word101 ^ state.word127;
	    state.word147 = state.word127 ^ state.word147;
	    state.word147 = state.word34 | state.word147;
	    // word127 now holds word2 & word24; word135 & ~word127 is then computed three times below
	    // into separate fields.
	    state.word127 = state.word2 & state.word24;
	    state.word101 = state.word149 | state.word127;
	    state.word101 = state.word19 ^ state.word101;
	    state.word101 = state.word40 | state.word101;
	    state.word120 = state.word127 ^ state.word120;
	    state.word19 = state.word135 & state.word127;
	    state.word71 = state.word40 | state.word19;
	    state.word101 = state.word19 ^ state.word101;
	    state.word19 = state.word135 & ~state.word127;
	    state.word19 = state.word2 ^ state.word19;
	    state.word19 = state.word19 & ~state.word149;
	    state.word19 = state.word120 ^ state.word19;
	    state.word120 = state.word135 & ~state.word127;
	    state.word120 = state.word149 | state.word120;
	    state.word120 = state.word192 ^ state.word120;
	    state.word71 = state.word120 ^ state.word71;
	    state.word172 = state.word127 ^ state.word172;
	    state.word120 = state.word135 & ~state.word127;
	    state.word120 = state.word24 ^ state.word120;
	    state.word189 = state.word120 ^ state.word189;
	    state.word189 = state.word189 & ~state.word40;
	    state.word189 = state.word190 ^ state.word189;
	    // word24 & ~(word2 & word24) reduces to word24 & ~word2; this is the last step to read
	    // word24 as a chain result.
	    state.word127 = state.word24 & ~state.word127;
	    state.word127 = state.word135 & ~state.word127;
	    state.word127 = state.word175 ^ state.word127;
	    state.word127 = state.word149 & ~state.word127;
	    // (word135 & word2) ^ word2 reduces to word2 & ~word135.
	    state.word175 = state.word135 & state.word2;
	    state.word175 = state.word2 ^ state.word175;
	    state.word175 = state.word175 & ~state.word149;
	    state.word175 = state.word172 ^ state.word175;
	    // (word135 & ~word2) ^ word135 reduces to word135 & word2.
	    state.word172 = state.word135 & ~state.word2;
	    state.word172 = state.word135 ^ state.word172;
	    // word24 becomes scratch here; the chain built from it feeds word147 and is not read again
	    // after that.
	    state.word24 = state.word172 & ~state.word105;
	    state.word24 = state.word148 ^ state.word24;
	    state.word24 = state.word10 & ~state.word24;
	    state.word24 = state.word188 ^ state.word24;
	    state.word147 = state.word24 ^ state.word147;
	    state.word147 = state.word147 ^ state.word39;
	    state.word172 = state.word105 & state.word172;
	    state.word172 = state.word130 ^ state.word172;
	    state.word172 = state.word10 & state.word172;
	    state.word172 = state.word170 ^ state.word172;
	    state.word172 = state.word172 & ~state.word34;
	    state.word172 = state.word104 ^ state.word172;
	    // The pair sets word56 to ~(word172 ^ word56). Worked: word172=1, word56=0 gives 1 after
	    // the XOR and 0 after the complement.
	    state.word56 = state.word172 ^ state.word56;
	    state.word56 = ~state.word56;
	    // word118 still holds word135 & ~word26, here masked by ~word2 and XORed with word26.
	    state.word118 = state.word118 & ~state.word2;
	    state.word118 = state.word26 ^ state.word118;
	    state.word154 = state.word118 ^ state.word154;
	    state.word154 = state.word10 & ~state.word154;
	    state.word154 = state.word145 ^ state.word154;
	    state.word145 = state.word135 & state.word2;
	    state.word145 = state.word192 ^ state.word145;
	    state.word127 = state.word145 ^ state.word127;
	    state.word169 = state.word127 ^ state.word169;
	    state.word103 = state.word145 ^ state.word103;
	    state.word103 = state.word103 & ~state.word40;
	    state.word103 = state.word175 ^ state.word103;
	    // This is the last read of word149's folded value before it holds a chain of word145,
	    // word194, word40 and word19.
	    state.word149 = state.word145 & ~state.word149;
	    state.word149 = state.word194 ^ state.word149;
	    state.word149 = state.word40 | state.word149;
	    state.word149 = state.word19 ^ state.word149;
	    // word2 is used as scratch after this step; its folded value is read here one last time,
	    // and the chain ends in a fold into word134.
	    state.word2 = state.word139 ^ state.word2;
	    state.word2 = state.word105 & ~state.word2;
	    state.word2 = state.word57 ^ state.word2;
	    state.word2 = state.word10 & state.word2;
	    state.word2 = state.word77 ^ state.word2;
	    state.word2 = state.word34 | state.word2;
	    state.word2 = state.word154 ^ state.word2;
	    state.word134 = state.word2 ^ state.word134;
	    // word136 was read by the word94, word46 and word98 chains above before its own update
	    // here.
	    state.word136 = state.word61 & ~state.word136;
	    state.word81 = state.word61 & ~state.word81;
	    state.word81 = state.word7 ^ state.word81;
	    state.word81 = state.word31 | state.word81;
	    state.word81 = state.word98 ^ state.word81;
	    state.word81 = state.word23 & ~state.word81;
	    // word7 is read here and in the word81 and word39 chains before it absorbs word17 further
	    // down; word2 is reused as scratch again.
	    state.word98 = state.word61 & ~state.word7;
	    state.word2 = state.word98 & ~state.word15;
	    state.word2 = state.word61 ^ state.word2;
	    state.word13 = state.word2 ^ state.word13;
	    state.word13 = state.word23 & ~state.word13;
	    state.word98 = state.word15 | state.word98;
	    state.word1 = state.word61 & state.word1;
	    state.word1 = state.word39 ^ state.word1;
	    state.word1 = state.word1 & state.word15;
	    // word39 is read by the word147 fold and the word1 chain before being replaced here.
	    state.word39 = state.word61 & ~state.word155;
	    state.word39 = state.word7 ^ state.word39;
	    state.word39 = state.word15 | state.word39;
	    state.word39 = state.word94 ^ state.word39;
	    state.word39 = state.word31 | state.word39;
	    state.word39 = state.word68 ^ state.word39;
	    state.word81 = state.word39 ^ state.word81;
	    // word50 absorbs word81, and word81 then holds its complement; word50 is read as this
	    // folded value by the word4 chains below.
	    state.word50 = state.word81 ^ state.word50;
	    state.word81 = ~state.word50;
	    // Comes after every read of the incoming word155, then mixes in word61.
	    state.word155 = state.word155 ^ state.word61;
	    state.word98 = state.word155 ^ state.word98;
	    // word22 absorbs the word110 chain, then is combined with terms of word132 prepared
	    // earlier, gated by word30.
	    state.word110 = state.word61 & ~state.word110;
	    state.word110 = state.word78 ^ state.word110;
	    state.word22 = state.word110 ^ state.word22;
	    state.word187 = state.word22 & ~state.word187;
	    state.word187 = state.word142 ^ state.word187;
	    state.word90 = state.word22 & ~state.word90;
	    state.word90 = state.word92 ^ state.word90;
	    state.word90 = state.word30 & state.word90;
	    state.word48 = state.word22 & state.word48;
	    state.word48 = state.word126 ^ state.word48;
	    state.word90 = state.word48 ^ state.word90;
	    // Sets word55 to ~(word90 ^ word55), the same XOR-then-complement fold used for word56.
	    state.word55 = state.word90 ^ state.word55;
	    state.word55 = ~state.word55;
	    state.word125 = state.word22 & state.word125;
	    state.word125 = state.word119 ^ state.word125;
	    state.word85 = state.word22 & state.word85;
	    state.word85 = state.word43 ^ state.word85;
	    state.word85 = state.word30 & ~state.word85;
	    state.word85 = state.word187 ^ state.word85;
	    // word29 absorbs word85, and the next chain folds into word112.
	    state.word29 = state.word85 ^ state.word29;
	    state.word163 = state.word22 & ~state.word163;
	    state.word163 = state.word180 ^ state.word163;
	    state.word74 = state.word22 & ~state.word74;
	    state.word74 = state.word60 ^ state.word74;
	    state.word74 = state.word74 & state.word30;
	    state.word74 = state.word163 ^ state.word74;
	    state.word112 = state.word74 ^ state.word112;
	    state.word138 = state.word22 & state.word138;
	    state.word138 = state.word131 ^ state.word138;
	    state.word138 = state.word30 & ~state.word138;
	    state.word138 = state.word125 ^ state.word138;
	    state.word51 = state.word138 ^ state.word51;
	    state.word51 = ~state.word51;
	    // word4 absorbs word102, then gates terms of word26 and word42 prepared earlier, with
	    // word50 ORed in.
	    state.word102 = state.word61 & state.word102;
	    state.word102 = state.word27 ^ state.word102;
	    state.word4 = state.word102 ^ state.word4;
	    state.word156 = state.word4 & ~state.word156;
	    state.word156 = state.word72 ^ state.word156;
	    state.word17 = state.word4 & state.word17;
	    state.word17 = state.word42 ^ state.word17;
	    state.word17 = state.word50 | state.word17;
	    state.word114 = state.word4 & ~state.word114;
	    state.word114 = state.word146 ^ state.word114;
	    state.word114 = state.word114 & ~state.word50;
	    state.word144 = state.word4 & ~state.word144;
	    state.word144 = state.word177 ^ state.word144;
	    state.word17 = state.word144 ^ state.word17;
	    // Sets word7 to ~(word17 ^ word7).
	    state.word7 = state.word17 ^ state.word7;
	    state.word7 = ~state.word7;
	    state.word99 = state.word4 & ~state.word99;
	    state.word99 = state.word33 ^ state.word99;
	    state.word141 = state.word4 & state.word141;
	    state.word141 = state.word165 ^ state.word141;
	    state.word141 = state.word50 | state.word141;
	    state.word141 = state.word156 ^ state.word141;
	    // Sets word161 to ~(word141 ^ word161); the word165 read just above still holds word124 &
	    // ~word34.
	    state.word161 = state.word141 ^ state.word161;
	    state.word161 = ~state.word161;
	    state.word181 = state.word4 & ~state.word181;
	    state.word181 = state.word0 ^ state.word181;
	    state.word114 = state.word181 ^ state.word114;
	    state.word47 = state.word114 ^ state.word47;
	    state.word183 = state.word4 & state.word183;
	    state.word183 = state.word166 ^ state.word183;
	    state.word183 = state.word50 | state.word183;
	    state.word183 = state.word99 ^ state.word183;
	    state.word21 = state.word183 ^ state.word21;
	    // (word61 & ~word100) ^ word100 equals word61 | word100, because the two terms never
	    // overlap.
	    state.word183 = state.word61 & ~state.word100;
	    state.word183 = state.word100 ^ state.word183;
	    state.word176 = state.word183 ^ state.word176;
	    state.word176 = state.word176 & ~state.word31;
	    state.word176 = state.word73 ^ state.word176;
	    state.word176 = state.word23 & ~state.word176;
	    state.word1 = state.word183 ^ state.word1;
	    state.word1 = state.word31 | state.word1;
	    state.word1 = state.word113 ^ state.word1;
	    state.word176 = state.word1 ^ state.word176;
	    // word54 absorbs word176; the steps below combine word54 with word30, word44, word18,
	    // word58, word76, word109 and word153, gated by word179, word164 and word49.
	    state.word54 = state.word176 ^ state.word54;
	    state.word176 = state.word44 ^ state.word54;
	    state.word1 = state.word54 | state.word18;
	    state.word1 = state.word58 ^ state.word1;
	    state.word1 = state.word179 | state.word1;
	    // word54 | word30 is computed three times, into word113, word166 and word114.
	    state.word113 = state.word54 | state.word30;
	    state.word113 = state.word58 ^ state.word113;
	    state.word38 = state.word113 ^ state.word38;
	    // word76 & ~word54 is computed three times, into word113, word96 and word114, since word76
	    // is unchanged until its update near the end of this block.
	    state.word113 = state.word76 & ~state.word54;
	    state.word173 = state.word113 ^ state.word173;
	    state.word173 = state.word164 | state.word173;
	    state.word73 = state.word54 | state.word76;
	    state.word73 = state.word30 ^ state.word73;
	    // word100 was read by the word183 chain above, so it can now hold word58 & ~word54.
	    state.word100 = state.word58 & ~state.word54;
	    // word18 still holds word44 | word30 and is read here inside its own update.
	    state.word18 = state.word54 | state.word18;
	    state.word18 = state.word44 ^ state.word18;
	    state.word99 = state.word179 | state.word18;
	    state.word157 = state.word18 ^ state.word157;
	    state.word157 = state.word164 | state.word157;
	    // word50 was last read by the word183 chain above, so it is reused here.
	    state.word50 = state.word153 & ~state.word54;
	    state.word50 = state.word50 & ~state.word179;
	    state.word50 = state.word164 | state.word50;
	    state.word166 = state.word54 | state.word30;
	    state.word166 = state.word96 ^ state.word166;
	    // (word76 & ~word54) ^ word76 reduces to word76 & word54.
	    state.word96 = state.word76 & ~state.word54;
	    state.word96 = state.word76 ^ state.word96;
	    state.word96 = state.word179 | state.word96;
	    state.word114 = state.word30 & ~state.word54;
	    state.word96 = state.word114 ^ state.word96;
	    // (word54 | word30) ^ word30 reduces to word54 & ~word30.
	    state.word114 = state.word54 | state.word30;
	    state.word114 = state.word30 ^ state.word114;
	    state.word114 = state.word114 & ~state.word179;
	    state.word114 = state.word100 ^ state.word114;
	    state.word100 = state.word109 & ~state.word54;
	    state.word100 = state.word109 ^ state.word100;
	    state.word181 = state.word179 | state.word100;
	    state.word181 = state.word176 ^ state.word181;
	    state.word176 = state.word44 & ~state.word54;
	    state.word176 = state.word30 ^ state.word176;
	    state.word1 = state.word176 ^ state.word1;
	    state.word50 = state.word1 ^ state.word50;
	    state.word176 = state.word179 & state.word176;
	    state.word176 = state.word113 ^ state.word176;
	    state.word157 = state.word176 ^ state.word157;
	    state.word157 = state.word157 & ~state.word49;
	    // This is the last read of the incoming word44; the field is reused twice in this block
	    // and finally holds the complement of word54.
	    state.word44 = state.word54 | state.word44;
	    state.word44 = state.word76 ^ state.word44;
	    state.word99 = state.word44 ^ state.word99;
	    state.word44 = state.word54 | state.word76;
	    state.word44 = state.word44 & ~state.word179;
	    state.word44 = state.word18 ^ state.word44;
	    state.word44 = state.word164 | state.word44;
	    state.word44 = state.word114 ^ state.word44;
	    state.word157 = state.word44 ^ state.word157;
	    // Sets word157 to ~(word157 ^ word61).
	    state.word157 = state.word157 ^ state.word61;
	    state.word157 = ~state.word157;
	    state.word44 = ~state.word54;
	    state.word114 = state.word76 & ~state.word54;
	    state.word114 = state.word153 ^ state.word114;
	    state.word153 = state.word179 | state.word114;
	    state.word153 = state.word100 ^ state.word153;
	    state.word153 = state.word153 & ~state.word164;
	    state.word153 = state.word38 ^ state.word153;
	    state.word114 = state.word114 & ~state.word179;
	    state.word114 = state.word166 ^ state.word114;
	    state.word114 = state.word114 & ~state.word164;
	    state.word114 = state.word181 ^ state.word114;
	    // word109 & ~word54 was also computed for word100 above; word109 is unchanged, so both
	    // match.
	    state.word181 = state.word109 & ~state.word54;
	    state.word181 = state.word58 ^ state.word181;
	    state.word162 = state.word181 ^ state.word162;
	    state.word162 = state.word164 | state.word162;
	    state.word162 = state.word96 ^ state.word162;
	    state.word162 = state.word49 | state.word162;
	    state.word162 = state.word153 ^ state.word162;
	    state.word9 = state.word162 ^ state.word9;
	    // This is word179's last role; it now holds (word181 & ~word179) ^ word73.
	    state.word179 = state.word181 & ~state.word179;
	    state.word179 = state.word73 ^ state.word179;
	    state.word173 = state.word179 ^ state.word173;
	    state.word173 = state.word173 & ~state.word49;
	    state.word173 = state.word114 ^ state.word173;
	    // word121 absorbs the chain, after being read above in its earlier folded form.
	    state.word121 = state.word173 ^ state.word121;
	    state.word76 = state.word54 | state.word76;
	    state.word76 = state.word109 ^ state.word76;
	    state.word123 = state.word76 ^ state.word123;
	    state.word123 = state.word123 & ~state.word164;
	    state.word123 = state.word99 ^ state.word123;
	    state.word123 = state.word49 | state.word123;
	    state.word123 = state.word50 ^ state.word123;
	    // Sets word129 to ~(word123 ^ word129).
	    state.word129 = state.word123 ^ state.word129;
	    state.word129 = ~state.word129;
	    // word183 still holds word61 | word100; the chain is folded into word13 and then into
	    // word32.
	    state.word183 = state.word15 | state.word183;
	    state.word183 = state.word183 & ~state.word31;
	    state.word183 = state.word98 ^ state.word183;
	    state.word13 = state.word183 ^ state.word13;
	    state.word32 = state.word13 ^ state.word32;
	    // word32 gates terms prepared from word159, word86, word24, word2 and word135; each result
	    // is folded into one of word37, word89, word83, word137, word41, word67, word84 and
	    // word101.
	    state.word193 = state.word32 | state.word193;
	    state.word193 = state.word149 ^ state.word193;
	    state.word37 = state.word193 ^ state.word37;
	    state.word137 = state.word32 & ~state.word137;
	    state.word137 = state.word6 ^ state.word137;
	    state.word137 = state.word164 & ~state.word137;
	    state.word152 = state.word32 & state.word152;
	    state.word152 = state.word79 ^ state.word152;
	    state.word152 = state.word152 & ~state.word164;
	    state.word159 = state.word32 & state.word159;
	    state.word159 = state.word164 | state.word159;
	    state.word103 = state.word103 | state.word32;
	    state.word103 = state.word169 ^ state.word103;
	    state.word89 = state.word103 ^ state.word89;
	    state.word86 = state.word32 & ~state.word86;
	    state.word86 = state.word3 ^ state.word86;
	    state.word152 = state.word86 ^ state.word152;
	    // Sets word83 to ~(word152 ^ word83).
	    state.word83 = state.word152 ^ state.word83;
	    state.word83 = ~state.word83;
	    // word137 becomes ~(word86 ^ word137 ^ word31); word31 is read here before it is replaced
	    // further down.
	    state.word137 = state.word86 ^ state.word137;
	    state.word137 = state.word137 ^ state.word31;
	    state.word137 = ~state.word137;
	    state.word59 = state.word32 & state.word59;
	    state.word59 = state.word185 ^ state.word59;
	    state.word159 = state.word59 ^ state.word159;
	    state.word41 = state.word159 ^ state.word41;
	    state.word62 = state.word62 & ~state.word32;
	    state.word62 = state.word189 ^ state.word62;
	    state.word67 = state.word62 ^ state.word67;
	    state.word16 = state.word32 & ~state.word16;
	    state.word16 = state.word128 ^ state.word16;
	    // This is the last time word164 is used as a mask; it is then rebuilt from word16 and
	    // word151 and folded into word84.
	    state.word164 = state.word16 & ~state.word164;
	    state.word151 = state.word32 & ~state.word151;
	    state.word151 = state.word80 ^ state.word151;
	    state.word164 = state.word151 ^ state.word164;
	    state.word84 = state.word164 ^ state.word84;
	    // Ends with word101 = ~((word101 & ~word32) ^ word71 ^ word15); word15 is still its
	    // incoming value here.
	    state.word101 = state.word101 & ~state.word32;
	    state.word101 = state.word71 ^ state.word101;
	    state.word101 = state.word101 ^ state.word15;
	    state.word101 = ~state.word101;
	    // word186 and word15 are read in this chain before both are overwritten below.
	    state.word171 = state.word61 & state.word171;
	    state.word171 = state.word186 ^ state.word171;
	    state.word186 = state.word171 & ~state.word15;
	    state.word186 = state.word136 ^ state.word186;
	    state.word31 = state.word186 & ~state.word31;
	    state.word171 = state.word15 | state.word171;
	    state.word171 = state.word46 ^ state.word171;
	    state.word31 = state.word171 ^ state.word31;
	    // word91 absorbs word31, and word140 absorbs word91; the remaining steps pair word140 with
	    // word122, word108, word93, word20, word12 and word158.
	    state.word91 = state.word31 ^ state.word91;
	    state.word140 = state.word91 ^ state.word140;
	    state.word91 = state.word108 & ~state.word140;
	    // word95 still holds word20 & word12 from the word12 step above.
	    state.word95 = state.word95 & ~state.word140;
	    state.word95 = state.word20 ^ state.word95;
	    state.word95 = state.word95 & state.word122;
	    state.word31 = state.word93 & state.word140;
	    // Computes word132 & ~(word108 & word31 & ~word122) in three steps.
	    state.word171 = state.word31 & ~state.word122;
	    state.word171 = state.word108 & state.word171;
	    state.word171 = state.word132 & ~state.word171;
	    // word28 still holds word12 | word20, so this gives ((word12 | word20) & ~word140) ^
	    // word20.
	    state.word46 = state.word28 & ~state.word140;
	    state.word46 = state.word20 ^ state.word46;
	    // word186 must read word15 as word122 | word140 before the next step widens word15 with
	    // word108.
	    state.word15 = state.word122 | state.word140;
	    state.word186 = state.word15 & ~state.word108;
	    state.word15 = state.word15 | state.word108;
	    state.word136 = state.word20 & ~state.word140;
	    state.word136 = state.word69 ^ state.word136;
	    state.word136 = state.word122 & ~state.word136;
	    // word61's folded value was last read in the word171 chain above, so the field is reused
	    // here.
	    state.word61 = state.word12 & ~state.word140;
	    state.word61 = state.word20 ^ state.word61;
	    state.word61 = state.word122 | state.word61;
	    state.word61 = state.word158 ^ state.word61;
	    state.word61 = state.word4 & ~state.word61;
	    // word158 still holds word12 ^ word20 from the word12 step.
	    state.word71 = state.word140 | state.word20;
	    state.word71 = state.word158 ^ state.word71;
	    state.word164 = state.word71 & ~state.word122;
	    state.word164 = state.word46 ^ state.word164;
	    state.word95 = state.word71 ^ state.word95;
	    state.word61 = state.word95 ^ state.word61;
	    // word95 & ~word122 is computed for both word71 and word46, each in its own field.
	    state.word95 = state.word93 & ~state.word140;
	    state.word71 = state.word95 & ~state.word122;
	    state.word71 = state.word31 ^ state.word71;
	    state.word91 = state.word71 ^ state.word91;
	    state.word71 = state.word108 & state.word95;
	    state.word46 = state.word95 & ~state.word122;
	    // word184 still holds word108 & ~word93 from earlier, here XORed with word46.
	    state.word184 = state.word46 ^ state.word184;
	    state.word184 = state.word132 & state.word184;
	    state.word184 = state.word186 ^ state.word184;
	    state.word184 = state.word184 & ~state.word64;
	    // word95 ends as (word93 & ~word140) ^ word122 ^ word108.
	    state.word95 = state.word95 ^ state.word122;
	    state.word95 = state.word95 ^ state.word108;
	    state.word186 = state.word140 | state.word158;
	    state.word186 = state.word20 ^ state.word186;
	    state.word46 = state.word140 | state.word20;
	    state.word46 = state.word36 ^ state.word46;
	    state.word46 = state.word46 & ~state.word122;
	    state.word151 = state.word140 | state.word12;
	    state.word151 = state.word20 ^ state.word151;
	    state.word151 = state.word122 & ~state.word151;
	    state.word151 = state.word158 ^ state.word151;
	    state.word151 = state.word4 & state.word151;
	    state.word80 = state.word140 & ~state.word122;
	    state.word80 = state.word31 ^ state.word80;
	    // word36 still holds word20 & ~word12 from the word12 step; it is cleared where word140 is
	    // set before word122 is ORed in.
	    state.word36 = state.word36 & ~state.word140;
	    state.word36 = state.word122 | state.word36;
	    state.word36 = state.word186 ^ state.word36;
	    state.word151 = state.word36 ^ state.word151;
	    state.word158 = state.word140 | state.word158;
	    state.word158 = state.word12 ^ state.word158;
	    state.word46 = state.word158 ^ state.word46;
	    state.word46 = state.word4 & state.word46;
	    state.word46 = state.word164 ^ state.word46;
	    // word46 is read here by an AND with word124 and below by an OR with word124; the results
	    // are folded into word11 and word97.
	    state.word164 = state.word46 & state.word124;
	    state.word164 = state.word61 ^ state.word164;
	    state.word11 = state.word164 ^ state.word11;
	    state.word46 = state.word124 | state.word46;
	    state.word46 = state.word61 ^ state.word46;
	    state.word97 = state.word46 ^ state.word97;
	    // word136 still holds the chain built from word20, word69 and word122 above.
	    state.word136 = state.word158 ^ state.word136;
	    state.word136 = state.word4 & ~state.word136;
	    // Same word122 | word140 that word15 held before it was widened with word108.
	    state.word158 = state.word122 | state.word140;
	    // The last step keeps the complement of word140 in word46, replacing the chain value
	    // stored there just above.
	    state.word46 = ~state.word140;
	}
}
