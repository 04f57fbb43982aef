/*
 * Runs one fixed network of AND, OR, XOR and AND-NOT steps over the numbered slice fields of a
 * shared CipherState, with no branches, loops or calls. The fields play two roles. Some are
 * updated by XOR-ing a freshly built value into them, so their earlier bits survive inside the
 * result. Others are simply overwritten and used as scratch for the next few statements. Scratch
 * fields are reused many times, and the words updated early are read by later steps, so the
 * statements give their results only in exactly this order. The constructor binds the state
 * object, and each call to mix then reads and writes only that object's fields.
 */
package unnamed;

/**
 * Applies a fixed sequence of bitwise operations to the bit-sliced words of a {@link CipherState}.
 */
final class BitSliceMixer implements BlockTransform {
	
	/**
	 * The object every statement in mix reads and writes. It is set only by the constructor, so
	 * the mixer keeps no values of its own and each call starts from whatever the previous call
	 * left in these fields.
	 */
	private CipherState state;
	/**
	 * Keeps a reference to the given object rather than a copy, so every change made by mix is
	 * visible to all other holders of the same CipherState. A null argument is accepted here, and
	 * the first field access inside mix then throws a NullPointerException.
	 */
	BitSliceMixer(CipherState state) {
		this.state = state;
	}
	
	/**
	 * @see BlockTransform#mix(byte[], byte[])
	 */
	@Override
	public final void mix(byte[] in, byte[] out) {
		// Bitwise operators never carry from one bit position to another. Each bit lane of the
		// slice fields therefore passes through this network on its own, and any step can be
		// checked by tracing a single lane with 0 and 1 values. slice118 is scratch here: the next
		// line consumes it and the line after overwrites it.
		state.slice118 = (state.slice29 & ~state.slice45);
		// slice149 keeps its old bits and gains those bits of slice29 that are clear in slice45.
		// This updated slice149 is read again much later, when slice103 is rebuilt around the new
		// slice37.
		state.slice149 ^= state.slice118;
		// slice118 ends up as slice103 XOR (slice53 OR slice45). That value stays untouched until
		// slice37 has been updated, when slice37 AND NOT slice118 feeds slice159.
		state.slice118 = (state.slice53 | state.slice45);
		state.slice118  = (state.slice103 ^ state.slice118);
		state.slice88 = state.slice45 ^ state.slice29;
		state.slice141 = state.slice88 ^ state.slice53;
		state.slice77 = (state.slice88 & ~state.slice53);
		// slice139, the bits set in both slice45 and slice29, is the common factor for the next
		// several derived words. It has to be taken here, before slice139 is itself updated in
		// place further down.
		state.slice139 = (state.slice45 & state.slice29);
		state.slice140 = (state.slice139 & ~state.slice53);
		// Clearing the slice53 bits of slice139 and then XOR-ing slice139 back in leaves only the
		// bits set in both, so slice140 becomes slice139 AND slice53. Example lane: slice139 = 1
		// and slice53 = 1 give 0 after the first step and 0 XOR 1 = 1 here. With slice53 = 0 they
		// give 1 XOR 1 = 0.
		state.slice140 ^=  (state.slice139);
		// slice159 and slice112 both start from slice53 OR slice139. slice159 is XOR-ed with
		// slice103 at once, while slice112 keeps the plain OR until the new slice37 can be ORed
		// into it.
		state.slice159 = (state.slice53 | state.slice139);
		state.slice159  = (state.slice103 ^ state.slice159);
		state.slice112 = (state.slice53 | state.slice139);
		// slice139 is slice45 AND slice29, so removing it from slice29 leaves slice29 AND NOT
		// slice45. slice104 holds this value until it is read again after slice37 changes.
		state.slice104 = (state.slice29 & ~state.slice139);
		state.slice67 = (state.slice53 | state.slice104);
		state.slice67  = (state.slice103 ^ state.slice67);
		// slice164 and slice129 apply the same mask, slice139 AND NOT slice53, to different words
		// (slice45 and slice29). So the mask is evaluated twice instead of being stored.
		state.slice164 = (state.slice139 & ~state.slice53);
		state.slice164  = (state.slice45 ^ state.slice164);
		state.slice129 = (state.slice139 & ~state.slice53);
		state.slice129  = (state.slice29 ^ state.slice129);
		// slice82 is updated from its own previous value (AND NOT slice34, then XOR slice99). This
		// must happen before slice82 is reused as scratch later, or that earlier content would be
		// lost.
		state.slice82 &= ~state.slice34;
		state.slice82  = (state.slice99 ^ state.slice82);
		// slice72 is updated in the same way, from its own earlier value ORed with slice34 and
		// XOR-ed with slice100. Then slice50 AND NOT of that result is XOR-ed onto slice82.
		state.slice72 |= state.slice34;
		state.slice72  = (state.slice100 ^ state.slice72);
		state.slice72  = (state.slice50 & ~state.slice72);
		state.slice72  = (state.slice82 ^ state.slice72);
		// First fold-in: a value built from scratch words is XOR-ed into the persistent slice7.
		// slice7 gets a second fold near the end, and many steps in between read the value set
		// here.
		state.slice7  = (state.slice72 ^ state.slice7);
		// slice72 seeds a chain in which slice133, slice73, slice85 and slice25 are each XOR-ed
		// with the word updated just before them. slice25 therefore gains the new slice72 and the
		// old slice133, slice73 and slice85. Reordering these lines would change which old values
		// reach slice25.
		state.slice72 = (state.slice26 & state.slice34);
		state.slice72  = (state.slice2 ^ state.slice72);
		state.slice133  = (state.slice72 ^ state.slice133);
		state.slice73  = (state.slice133 ^ state.slice73);
		state.slice85  = (state.slice73 ^ state.slice85);
		state.slice25  = (state.slice85 ^ state.slice25);
		// Once slice25 holds its new value, slice85, slice73 and slice133 are free and are reused
		// as masks over slice25 and slice17.
		state.slice85 = (state.slice17 & ~state.slice25);
		state.slice73 = (state.slice25 | state.slice17);
		state.slice133 = (state.slice25 | state.slice17);
		// (slice25 OR slice17) XOR slice17 reduces to slice25 AND NOT slice17. Example: a lane
		// with slice25 = 1 and slice17 = 0 gives 1 XOR 0 = 1, and any lane with slice17 = 1 gives
		// 1 XOR 1 = 0.
		state.slice133  = (state.slice17 ^ state.slice133);
		state.slice133 = (state.slice33 & ~state.slice133);
		// slice133 now holds slice33 AND NOT (slice25 AND NOT slice17) AND NOT slice9. It is not
		// read again until it is combined with words derived from the updated slice1.
		state.slice133 = (state.slice133 & ~state.slice9);
		state.slice106 |= state.slice25;
		// The same folding pattern follows. The masked slice117 is XOR-ed into slice132, and the
		// updated slice132 into slice57, which is the main input for the next stretch of steps.
		state.slice117 &= ~state.slice34;
		state.slice117  = (state.slice155 ^ state.slice117);
		state.slice132  = (state.slice117 ^ state.slice132);
		state.slice57  = (state.slice132 ^ state.slice57);
		// slice132 is recycled as slice57 AND slice41. The slice117 and slice155 values below are
		// derived from it.
		state.slice132 = (state.slice57 & state.slice41);
		state.slice147  = (state.slice132 ^ state.slice147);
		state.slice147 |= state.slice3;
		state.slice147  = (state.slice57 ^ state.slice147);
		state.slice117 = (state.slice33 & state.slice132);
		// (slice33 AND slice132) XOR slice132 equals slice132 AND NOT slice33, by the same
		// identity used for slice140 at the top.
		state.slice117  = (state.slice132 ^ state.slice117);
		state.slice102  = (state.slice117 ^ state.slice102);
		state.slice102 |= state.slice25;
		// slice132 is slice57 AND slice41, so slice41 AND NOT slice132 simplifies to slice41 AND
		// NOT slice57.
		state.slice117 = (state.slice41 & ~state.slice132);
		// slice155 and slice72 start from the same expression. slice72 is narrowed by slice3 at
		// once, while slice155 waits until the new slice66 exists.
		state.slice155 = (state.slice33 & ~state.slice117);
		state.slice72 = (state.slice33 & ~state.slice117);
		state.slice72 = (state.slice3 & ~state.slice72);
		state.slice82  = (state.slice117 ^ state.slice33);
		// slice100 becomes slice33 AND slice41 AND NOT slice57. It feeds slice99 immediately and
		// is read again when slice124 is rebuilt.
		state.slice100 = (state.slice41 & ~state.slice57);
		state.slice100 = (state.slice33 & state.slice100);
		state.slice99 = (state.slice3 & ~state.slice100);
		state.slice119  = (state.slice57 ^ state.slice119);
		state.slice74 = (state.slice119 | state.slice3);
		state.slice74 |= state.slice25;
		// (x OR y) XOR x equals y AND NOT x, so slice74 here is (slice3 OR slice25) AND NOT
		// slice119. The next line then sets every lane where slice49 is 1.
		state.slice74  = (state.slice119 ^ state.slice74);
		state.slice74 |= state.slice49;
		// slice119 has already reached slice74, so it is reused for slice33 AND slice57, which
		// slice56 and slice81 read.
		state.slice119 = (state.slice33 & state.slice57);
		state.slice56 = (state.slice119 & ~state.slice3);
		state.slice124 = (state.slice57 & ~state.slice41);
		// slice154 is updated in place with slice57 AND NOT slice41. The updated word is masked by
		// slice3 here and is read again when slice155 is finished.
		state.slice154  = (state.slice124 ^ state.slice154);
		state.slice124 = (state.slice3 & state.slice154);
		state.slice124 |= state.slice25;
		// slice57 OR slice41 gets its own field because it is needed for slice66, slice99 and
		// slice124.
		state.slice138 = (state.slice57 | state.slice41);
		state.slice66  = (state.slice138 ^ state.slice66);
		state.slice72  = (state.slice66 ^ state.slice72);
		state.slice102  = (state.slice72 ^ state.slice102);
		state.slice99  = (state.slice138 ^ state.slice99);
		state.slice99 = (state.slice99 & ~state.slice25);
		state.slice72 = (state.slice3 & ~state.slice57);
		// The in-place update of slice66 above has already reached slice72 and slice102. From here
		// on slice66 holds slice57 XOR slice41, which seven later steps read.
		state.slice66  = (state.slice57 ^ state.slice41);
		// slice81 builds a nested expression, alternating masks by slice3, slice25 and slice49
		// with XORs of words prepared above. The finished value is folded into slice105.
		state.slice81 = (state.slice33 & state.slice66);
		state.slice81  = (state.slice117 ^ state.slice81);
		state.slice81 = (state.slice3 & ~state.slice81);
		state.slice81  = (state.slice119 ^ state.slice81);
		state.slice81 = (state.slice81 & ~state.slice25);
		state.slice81  = (state.slice56 ^ state.slice81);
		state.slice81 |= state.slice49;
		state.slice81  = (state.slice102 ^ state.slice81);
		state.slice105  = (state.slice81 ^ state.slice105);
		state.slice143  = (state.slice66 ^ state.slice143);
		state.slice143 ^=  (state.slice3);
		// slice155, still slice33 AND NOT slice117, is combined with slice66, masked and XOR-ed
		// with slice82 before it reaches slice106.
		state.slice155  = (state.slice66 ^ state.slice155);
		state.slice155 = (state.slice155 & ~state.slice3);
		state.slice155  = (state.slice82 ^ state.slice155);
		state.slice106  = (state.slice155 ^ state.slice106);
		// slice155 is overwritten only after its previous value reached slice106. The new value,
		// slice82 XOR (slice3 AND slice66), moves straight into slice99.
		state.slice155 = (state.slice3 & state.slice66);
		state.slice155  = (state.slice82 ^ state.slice155);
		state.slice99  = (state.slice155 ^ state.slice99);
		// Third use of slice155 as scratch. Its final value is XOR-ed into slice124, masked by
		// slice49 and combined with slice106 before being folded into slice0.
		state.slice155 = (state.slice33 & state.slice66);
		state.slice155  = (state.slice132 ^ state.slice155);
		state.slice155 |= state.slice3;
		state.slice155  = (state.slice154 ^ state.slice155);
		state.slice124  = (state.slice155 ^ state.slice124);
		state.slice124 = (state.slice124 & ~state.slice49);
		state.slice124  = (state.slice106 ^ state.slice124);
		state.slice0  = (state.slice124 ^ state.slice0);
		// slice124 is free again once it has reached slice0. Its rebuilt value goes through
		// slice74 into slice14.
		state.slice124 = (state.slice33 & ~state.slice66);
		state.slice124  = (state.slice138 ^ state.slice124);
		state.slice124 |= state.slice3;
		state.slice124  = (state.slice100 ^ state.slice124);
		state.slice124 = (state.slice124 & ~state.slice25);
		state.slice124  = (state.slice143 ^ state.slice124);
		state.slice74  = (state.slice124 ^ state.slice74);
		state.slice14  = (state.slice74 ^ state.slice14);
		// slice144 is updated in place. The chain then passes through slice72 under masks by
		// slice25 and slice49 and ends in slice36.
		state.slice144  = (state.slice66 ^ state.slice144);
		state.slice72  = (state.slice144 ^ state.slice72);
		state.slice72 |= state.slice25;
		state.slice72  = (state.slice147 ^ state.slice72);
		state.slice72 |= state.slice49;
		state.slice72  = (state.slice99 ^ state.slice72);
		state.slice36  = (state.slice72 ^ state.slice36);
		// slice72 is parked as slice6 OR slice36. No statement reads or writes slice72 again until
		// slice59 is XOR-ed into it in the slice44 group.
		state.slice72 = (state.slice6 | state.slice36);
		// slice48 is updated in place. The next statements use it as a selector: several words are
		// replaced by slice48 AND NOT their old value, or slice48 AND it, and then XOR-ed with a
		// partner word.
		state.slice59 |= state.slice130;
		state.slice59  = (state.slice18 ^ state.slice59);
		state.slice48  = (state.slice59 ^ state.slice48);
		state.slice70 &= state.slice48;
		state.slice70  = (state.slice123 ^ state.slice70);
		state.slice150 = (state.slice48 & ~state.slice150);
		state.slice150  = (state.slice122 ^ state.slice150);
		state.slice150 = (state.slice150 & ~state.slice86);
		state.slice131 = (state.slice48 & ~state.slice131);
		state.slice131  = (state.slice153 ^ state.slice131);
		state.slice93 = (state.slice48 & ~state.slice93);
		state.slice93  = (state.slice114 ^ state.slice93);
		state.slice93 |= state.slice86;
		state.slice93  = (state.slice70 ^ state.slice93);
		// First update of slice37. Nearly every step up to the update of slice2 reads this value,
		// and slice37 is updated a second time much later.
		state.slice37  = (state.slice93 ^ state.slice37);
		// slice103 still holds the value it had on entry here, because it is only rebuilt a few
		// dozen statements further on.
		state.slice93 = (state.slice37 | state.slice103);
		state.slice93  = (state.slice157 ^ state.slice93);
		state.slice93 = (state.slice7 & ~state.slice93);
		// slice141 was slice88 XOR slice53 at the top, and the new slice37 is now XOR-ed in. The
		// result flows into slice140 below.
		state.slice141  = (state.slice141 ^ state.slice37);
		state.slice157 = (state.slice37 & ~state.slice146);
		state.slice157  = (state.slice140 ^ state.slice157);
		// (slice157 AND slice7) XOR slice157 equals slice157 AND NOT slice7. Masked by slice61, it
		// becomes the term XOR-ed with slice88 before slice22 is updated.
		state.slice70 = (state.slice157 & state.slice7);
		state.slice70  = (state.slice157 ^ state.slice70);
		state.slice70 = (state.slice61 & ~state.slice70);
		state.slice112  = (state.slice37 | state.slice112);
		state.slice112  = (state.slice77 ^ state.slice112);
		state.slice112 = (state.slice7 & state.slice112);
		state.slice159 = (state.slice159 & ~state.slice37);
		state.slice159  = (state.slice89 ^ state.slice159);
		state.slice159 = (state.slice7 & ~state.slice159);
		// The slice118 computed at the start of the method is consumed here, once slice37 is
		// known. The result joins slice159.
		state.slice118 = (state.slice37 & ~state.slice118);
		state.slice118  = (state.slice146 ^ state.slice118);
		state.slice159  = (state.slice118 ^ state.slice159);
		state.slice158 = (state.slice158 & ~state.slice37);
		state.slice158  = (state.slice53 ^ state.slice158);
		state.slice93  = (state.slice158 ^ state.slice93);
		state.slice93 = (state.slice61 & state.slice93);
		// slice140 is rebuilt from slice139 and slice37, masked by slice7, then combined with
		// slice141 and slice93 into the update of slice2.
		state.slice140 = (state.slice140 & ~state.slice37);
		state.slice140  = (state.slice139 ^ state.slice140);
		state.slice140 = (state.slice7 & ~state.slice140);
		state.slice140  = (state.slice141 ^ state.slice140);
		state.slice93  = (state.slice140 ^ state.slice93);
		state.slice2  = (state.slice93 ^ state.slice2);
		// Four fields receive the same slice135 OR slice2, and slice141 gets slice135 AND NOT
		// slice2. slice118 ends as slice2 AND NOT slice135 by the (x OR y) XOR y identity. Each
		// copy is later combined with different words.
		state.slice93 = (state.slice135 | state.slice2);
		state.slice140 = (state.slice135 | state.slice2);
		state.slice141 = (state.slice135 & ~state.slice2);
		state.slice158 = (state.slice135 | state.slice2);
		state.slice118 = (state.slice2 | state.slice135);
		state.slice118  = (state.slice135 ^ state.slice118);
		// slice103 is rebuilt from its entry value ORed with slice37 and XOR-ed with slice149,
		// which still holds the update made at the very start of the method.
		state.slice103 |= state.slice37;
		state.slice103  = (state.slice149 ^ state.slice103);
		state.slice67 |= state.slice37;
		state.slice67  = (state.slice146 ^ state.slice67);
		state.slice112  = (state.slice67 ^ state.slice112);
		state.slice67 = (state.slice21 & ~state.slice37);
		state.slice146 = (state.slice146 & ~state.slice37);
		state.slice146  = (state.slice164 ^ state.slice146);
		// slice164 holds slice37 OR slice5, and slice149 and slice89 both take slice21 AND that.
		// slice164 is then narrowed to (slice37 OR slice5) AND NOT slice5, which is slice37 AND
		// NOT slice5.
		state.slice164 = (state.slice37 | state.slice5);
		state.slice149 = (state.slice21 & state.slice164);
		state.slice89 = (state.slice21 & state.slice164);
		state.slice164 = (state.slice164 & ~state.slice5);
		state.slice149  = (state.slice164 ^ state.slice149);
		state.slice149 = (state.slice29 & ~state.slice149);
		state.slice164 = (state.slice21 & ~state.slice37);
		state.slice157 = (state.slice21 & state.slice37);
		state.slice114 = (state.slice5 & ~state.slice37);
		state.slice89  = (state.slice114 ^ state.slice89);
		state.slice101  = (state.slice89 ^ state.slice101);
		state.slice101 = (state.slice84 & state.slice101);
		state.slice114 = (state.slice21 & state.slice114);
		state.slice114  = (state.slice5 ^ state.slice114);
		// slice89 is reused as slice37 AND slice5 after its previous value reached slice101.
		// Several later masks over slice21 and slice29 start from it.
		state.slice89 = (state.slice37 & state.slice5);
		state.slice157  = (state.slice89 ^ state.slice157);
		state.slice157 = (state.slice29 & ~state.slice157);
		state.slice157  = (state.slice114 ^ state.slice157);
		state.slice153 = (state.slice21 & state.slice89);
		state.slice153 = (state.slice29 & ~state.slice153);
		state.slice153  = (state.slice120 ^ state.slice153);
		state.slice101  = (state.slice153 ^ state.slice101);
		// slice153 must read slice101 before the next line replaces slice101 with slice121 AND
		// slice101. Swapping the two lines would feed the narrowed value into slice153.
		state.slice153  = (state.slice101 | state.slice121);
		state.slice101 = (state.slice121 & state.slice101);
		state.slice120 = (state.slice21 & ~state.slice89);
		state.slice120 = (state.slice29 & ~state.slice120);
		state.slice122 = (state.slice21 & ~state.slice89);
		state.slice122  = (state.slice37 ^ state.slice122);
		state.slice96  = (state.slice122 ^ state.slice96);
		state.slice96 = (state.slice84 & ~state.slice96);
		state.slice164  = (state.slice89 ^ state.slice164);
		state.slice122 = (state.slice29 & state.slice164);
		state.slice122  = (state.slice114 ^ state.slice122);
		state.slice122 = (state.slice84 & ~state.slice122);
		state.slice164 = (state.slice29 & state.slice164);
		state.slice89 = (state.slice5 & ~state.slice89);
		state.slice67  = (state.slice89 ^ state.slice67);
		state.slice164  = (state.slice67 ^ state.slice164);
		state.slice164 = (state.slice84 & ~state.slice164);
		state.slice164  = (state.slice157 ^ state.slice164);
		state.slice89 = (state.slice21 & ~state.slice89);
		state.slice89  = (state.slice37 ^ state.slice89);
		state.slice149  = (state.slice89 ^ state.slice149);
		state.slice96  = (state.slice149 ^ state.slice96);
		// slice149 ends as (slice96 OR slice121) XOR slice164 XOR slice48 and becomes a mask
		// throughout the slice24 group. slice158, which holds slice135 OR slice2, is immediately
		// reduced to slice149 AND NOT it.
		state.slice149  = (state.slice96 | state.slice121);
		state.slice149  = (state.slice164 ^ state.slice149);
		state.slice149 ^=  (state.slice48);
		state.slice158 = (state.slice149 & ~state.slice158);
		state.slice96 = (state.slice121 & state.slice96);
		state.slice96  = (state.slice164 ^ state.slice96);
		// slice34 is updated here, and slice96 is then reused for slice118 AND NOT the new
		// slice34.
		state.slice34  = (state.slice96 ^ state.slice34);
		state.slice96 = (state.slice118 & ~state.slice34);
		state.slice120  = (state.slice89 ^ state.slice120);
		state.slice122  = (state.slice120 ^ state.slice122);
		state.slice101  = (state.slice122 ^ state.slice101);
		// slice52 and slice62 receive different combinations of slice122, slice101 and slice153
		// that were built above.
		state.slice52  = (state.slice101 ^ state.slice52);
		state.slice153  = (state.slice122 ^ state.slice153);
		state.slice62  = (state.slice153 ^ state.slice62);
		state.slice153 = (state.slice62 & ~state.slice0);
		// (slice62 AND NOT slice0) XOR slice0 equals slice62 OR slice0. Example: a lane with
		// slice0 = 1 gives 0 XOR 1 = 1, and a lane with slice0 = 0 gives slice62.
		state.slice153  = (state.slice0 ^ state.slice153);
		state.slice122 = (state.slice62 & state.slice0);
		state.slice88 |= state.slice37;
		state.slice88  = (state.slice129 ^ state.slice88);
		state.slice88 = (state.slice7 & ~state.slice88);
		state.slice88  = (state.slice146 ^ state.slice88);
		state.slice70  = (state.slice88 ^ state.slice70);
		state.slice22  = (state.slice70 ^ state.slice22);
		// slice98 is updated in place with slice37 and chained through slice77, slice7, slice104,
		// slice61 and slice112 before being folded into slice4.
		state.slice98 |= state.slice37;
		state.slice98  = (state.slice77 ^ state.slice98);
		state.slice98 = (state.slice7 & ~state.slice98);
		state.slice98  = (state.slice104 ^ state.slice98);
		state.slice98 = (state.slice61 & ~state.slice98);
		state.slice98  = (state.slice112 ^ state.slice98);
		state.slice4  = (state.slice98 ^ state.slice4);
		// Masks of the new slice4 and slice20. slice112 reduces to slice20 AND NOT slice4, the
		// same value slice70 takes shortly after. slice101, (slice20 OR slice4) AND NOT slice20,
		// equals slice104.
		state.slice98 = (state.slice4 & state.slice20);
		state.slice112 = (state.slice20 & ~state.slice98);
		state.slice104 = (state.slice4 & ~state.slice20);
		state.slice77 = (state.slice104 & ~state.slice36);
		state.slice70 = (state.slice20 & ~state.slice4);
		state.slice88 = (state.slice36 & state.slice70);
		state.slice146 = (state.slice4 ^ state.slice20);
		state.slice129 = (state.slice20 | state.slice4);
		state.slice101 = (state.slice129 & ~state.slice20);
		// slice139 is updated in place with slice37 and chained through slice113, slice7,
		// slice103, slice61 and slice159 into slice16.
		state.slice139 |= state.slice37;
		state.slice139  = (state.slice113 ^ state.slice139);
		state.slice139 = (state.slice139 & state.slice7);
		state.slice139  = (state.slice103 ^ state.slice139);
		state.slice139 = (state.slice139 & state.slice61);
		state.slice139  = (state.slice159 ^ state.slice139);
		state.slice16  = (state.slice139 ^ state.slice16);
		// slice107 and slice111 are prepared under the slice48 selector. slice111 then carries
		// slice150 into slice15, whose first update happens here.
		state.slice107 = (state.slice48 & ~state.slice107);
		state.slice107  = (state.slice13 ^ state.slice107);
		state.slice107 |= state.slice86;
		state.slice111 = (state.slice48 & state.slice111);
		state.slice111  = (state.slice110 ^ state.slice111);
		state.slice150  = (state.slice111 ^ state.slice150);
		state.slice15  = (state.slice150 ^ state.slice15);
		state.slice150  = (state.slice15 ^ state.slice39);
		state.slice111 = (state.slice150 & state.slice31);
		state.slice111  = (state.slice151 ^ state.slice111);
		state.slice71  = (state.slice111 ^ state.slice71);
		// slice111 is slice15 AND NOT slice61, so slice61 OR slice111 equals slice61 OR slice15.
		// slice151 therefore becomes (slice61 OR slice15) AND NOT slice39.
		state.slice111 = (state.slice15 & ~state.slice61);
		state.slice151 = (state.slice61 | state.slice111);
		state.slice151 = (state.slice151 & ~state.slice39);
		state.slice110 = (state.slice111 & ~state.slice39);
		// (slice111 AND NOT slice39) XOR slice111 equals slice111 AND slice39, which is then
		// masked by slice31.
		state.slice110  = (state.slice111 ^ state.slice110);
		state.slice110 = (state.slice110 & state.slice31);
		state.slice13  = (state.slice111 ^ state.slice39);
		state.slice13 = (state.slice31 & state.slice13);
		state.slice111 |= state.slice39;
		state.slice139  = (state.slice15 ^ state.slice61);
		state.slice136  = (state.slice139 ^ state.slice136);
		// slice15 AND NOT slice39 is computed twice. The first copy is folded into slice68, and
		// the second is combined with slice139 into slice159.
		state.slice159 = (state.slice15 & ~state.slice39);
		state.slice68  = (state.slice159 ^ state.slice68);
		state.slice68 = (state.slice68 & ~state.slice23);
		state.slice159 = (state.slice15 & ~state.slice39);
		state.slice159  = (state.slice139 ^ state.slice159);
		state.slice159 = (state.slice159 & state.slice31);
		state.slice159  = (state.slice151 ^ state.slice159);
		state.slice159 |= state.slice23;
		state.slice151 = (state.slice15 | state.slice61);
		state.slice103 = (state.slice31 & ~state.slice151);
		state.slice103  = (state.slice150 ^ state.slice103);
		state.slice79  = (state.slice103 ^ state.slice79);
		state.slice151 |= state.slice39;
		state.slice151  = (state.slice15 ^ state.slice151);
		// slice103 takes slice61 AND NOT slice15, so slice61 AND NOT slice103 on the next line
		// equals slice61 AND slice15. slice103 keeps its value until it is ORed with slice39
		// below.
		state.slice103 = (state.slice61 & ~state.slice15);
		state.slice150 = (state.slice61 & ~state.slice103);
		state.slice150 |= state.slice39;
		state.slice150  = (state.slice103 ^ state.slice150);
		state.slice150 = (state.slice31 & state.slice150);
		state.slice150  = (state.slice139 ^ state.slice150);
		state.slice160  = (state.slice150 ^ state.slice160);
		state.slice76  = (state.slice103 ^ state.slice76);
		state.slice76 = (state.slice76 & ~state.slice23);
		state.slice76  = (state.slice110 ^ state.slice76);
		state.slice76 = (state.slice7 & ~state.slice76);
		state.slice76  = (state.slice79 ^ state.slice76);
		// slice32 is updated, then used with slice16 and slice0 to build masks. slice79 reduces to
		// slice32 AND slice16, the same as slice150, and slice89 reduces to slice16 OR slice32,
		// the same as slice113.
		state.slice32  = (state.slice76 ^ state.slice32);
		state.slice76 = (state.slice32 & ~state.slice16);
		state.slice79 = (state.slice32 & ~state.slice76);
		state.slice110 = (state.slice0 | state.slice32);
		state.slice150 = (state.slice32 & state.slice16);
		state.slice139 = (state.slice150 & state.slice0);
		state.slice113 = (state.slice16 | state.slice32);
		state.slice120 = (state.slice16 & ~state.slice32);
		state.slice89 = (state.slice120 | state.slice32);
		state.slice164 = (state.slice16 ^ state.slice32);
		state.slice157 = (state.slice0 | state.slice164);
		state.slice103 |= state.slice39;
		state.slice13  = (state.slice103 ^ state.slice13);
		state.slice142  = (state.slice13 ^ state.slice142);
		state.slice142 = (state.slice7 & state.slice142);
		state.slice142  = (state.slice160 ^ state.slice142);
		// slice50 gets its update from slice142 here. slice142 is then reused as slice15 AND
		// slice61 and keeps that value until it is narrowed by slice39.
		state.slice50  = (state.slice142 ^ state.slice50);
		state.slice142 = (state.slice15 & state.slice61);
		state.slice111  = (state.slice142 ^ state.slice111);
		state.slice111 |= state.slice31;
		state.slice111  = (state.slice128 ^ state.slice111);
		state.slice94  = (state.slice111 ^ state.slice94);
		state.slice94 = (state.slice94 & state.slice7);
		state.slice94  = (state.slice71 ^ state.slice94);
		state.slice28  = (state.slice94 ^ state.slice28);
		// slice28 has just been updated. slice128 and slice160 both end as slice6 AND NOT slice28
		// AND NOT slice36, and slice13 keeps slice6 AND NOT slice28.
		state.slice94 = (state.slice28 | state.slice6);
		state.slice94 = (state.slice36 & ~state.slice94);
		state.slice71 = (state.slice28 | state.slice36);
		state.slice111 = (state.slice28 | state.slice6);
		state.slice128 = (state.slice6 & ~state.slice28);
		state.slice160 = (state.slice128 & ~state.slice36);
		state.slice128 = (state.slice128 & ~state.slice36);
		state.slice13 = (state.slice6 & ~state.slice28);
		state.slice142 = (state.slice142 & ~state.slice39);
		state.slice103 = (state.slice142 & state.slice31);
		state.slice103  = (state.slice136 ^ state.slice103);
		state.slice68  = (state.slice103 ^ state.slice68);
		state.slice68 = (state.slice7 & ~state.slice68);
		state.slice142 = (state.slice31 & ~state.slice142);
		state.slice142  = (state.slice151 ^ state.slice142);
		state.slice159  = (state.slice142 ^ state.slice159);
		state.slice68  = (state.slice159 ^ state.slice68);
		state.slice54  = (state.slice68 ^ state.slice54);
		state.slice68 = (state.slice54 & ~state.slice0);
		// slice19 gets its first update from slice115 and slice107, both built under the slice48
		// selector.
		state.slice115 = (state.slice48 & ~state.slice115);
		state.slice115  = (state.slice95 ^ state.slice115);
		state.slice107  = (state.slice115 ^ state.slice107);
		state.slice19  = (state.slice107 ^ state.slice19);
		state.slice107 = (state.slice3 & ~state.slice19);
		state.slice107  = (state.slice134 ^ state.slice107);
		state.slice107 = (state.slice107 & ~state.slice11);
		// slice162 is updated from its own old value ORed with the new slice19, then XOR-ed with
		// slice91 and slice11.
		state.slice162 |= state.slice19;
		state.slice162  = (state.slice91 ^ state.slice162);
		state.slice162  = (state.slice162 ^ state.slice11);
		state.slice115 = (state.slice92 & ~state.slice19);
		state.slice115  = (state.slice116 ^ state.slice115);
		state.slice95 = (state.slice19 | state.slice91);
		state.slice95  = (state.slice3 ^ state.slice95);
		state.slice108  = (state.slice95 ^ state.slice108);
		state.slice95 = (state.slice35 & ~state.slice19);
		state.slice95  = (state.slice92 ^ state.slice95);
		state.slice95 = (state.slice95 & state.slice11);
		state.slice159 = (state.slice19 | state.slice35);
		state.slice159  = (state.slice91 ^ state.slice159);
		state.slice159 |= state.slice11;
		state.slice142 = (state.slice19 | state.slice35);
		state.slice151 = (state.slice116 ^ state.slice19);
		state.slice151 = (state.slice11 & ~state.slice151);
		state.slice151  = (state.slice142 ^ state.slice151);
		state.slice151 |= state.slice57;
		state.slice142 = (state.slice3 & ~state.slice19);
		state.slice142 |= state.slice11;
		// slice103 takes slice134 XOR (slice134 AND NOT slice19), which is slice134 AND slice19.
		// It is then folded into slice126, slice107, slice95 and slice161.
		state.slice103 = (state.slice134 & ~state.slice19);
		state.slice103  = (state.slice134 ^ state.slice103);
		state.slice126  = (state.slice103 ^ state.slice126);
		state.slice126 |= state.slice57;
		state.slice107  = (state.slice103 ^ state.slice107);
		state.slice107 |= state.slice57;
		state.slice95  = (state.slice103 ^ state.slice95);
		state.slice95 = (state.slice95 & ~state.slice57);
		state.slice95  = (state.slice19 ^ state.slice95);
		state.slice95 = (state.slice27 & ~state.slice95);
		state.slice161  = (state.slice103 ^ state.slice161);
		state.slice103 = (state.slice11 | state.slice19);
		state.slice151  = (state.slice103 ^ state.slice151);
		state.slice151 = (state.slice27 & ~state.slice151);
		state.slice103 = (state.slice116 & ~state.slice19);
		state.slice103  = (state.slice35 ^ state.slice103);
		state.slice103 = (state.slice103 & state.slice11);
		state.slice103  = (state.slice35 ^ state.slice103);
		state.slice103 |= state.slice57;
		state.slice136 = (state.slice19 | state.slice91);
		state.slice134 = (state.slice134 & ~state.slice19);
		state.slice134  = (state.slice92 ^ state.slice134);
		state.slice75  = (state.slice134 ^ state.slice75);
		state.slice75 = (state.slice75 & ~state.slice57);
		state.slice75  = (state.slice162 ^ state.slice75);
		state.slice162 = (state.slice125 & ~state.slice19);
		state.slice162  = (state.slice3 ^ state.slice162);
		state.slice162 = (state.slice162 & state.slice11);
		state.slice162  = (state.slice136 ^ state.slice162);
		state.slice126  = (state.slice162 ^ state.slice126);
		// slice116 is updated in place, and slice91 is reused after its old value reached
		// slice116. The chain then leads through slice103 and slice151 into slice42.
		state.slice116 = (state.slice116 & ~state.slice19);
		state.slice116  = (state.slice91 ^ state.slice116);
		state.slice91 = (state.slice11 & ~state.slice116);
		state.slice91  = (state.slice115 ^ state.slice91);
		state.slice103  = (state.slice91 ^ state.slice103);
		state.slice151  = (state.slice103 ^ state.slice151);
		state.slice42  = (state.slice151 ^ state.slice42);
		state.slice142  = (state.slice116 ^ state.slice142);
		state.slice107  = (state.slice142 ^ state.slice107);
		state.slice95  = (state.slice107 ^ state.slice95);
		state.slice38  = (state.slice95 ^ state.slice38);
		// slice163 is updated in place and folded into slice159, which, after masks by slice57 and
		// slice27, is folded into slice24.
		state.slice163 |= state.slice19;
		state.slice163  = (state.slice125 ^ state.slice163);
		state.slice159  = (state.slice163 ^ state.slice159);
		state.slice159 = (state.slice159 & ~state.slice57);
		state.slice159  = (state.slice161 ^ state.slice159);
		state.slice159 = (state.slice27 & ~state.slice159);
		state.slice159  = (state.slice126 ^ state.slice159);
		state.slice24  = (state.slice159 ^ state.slice24);
		// slice159 starts as slice2 OR slice24 and is widened here to slice2 OR slice24 OR
		// slice135 OR slice149.
		state.slice159 = (state.slice2 | state.slice24);
		state.slice93  = (state.slice159 ^ state.slice93);
		state.slice158  = (state.slice93 ^ state.slice158);
		state.slice158 = (state.slice32 & ~state.slice158);
		state.slice159 |= state.slice135;
		state.slice159 |= state.slice149;
		state.slice89 = (state.slice24 & state.slice89);
		state.slice89  = (state.slice32 ^ state.slice89);
		state.slice126 = (state.slice135 | state.slice24);
		state.slice161 = (state.slice24 & state.slice120);
		// slice2 XOR slice24 is kept in slice125 because slice95, slice107, slice142, slice116 and
		// slice136 all derive from it.
		state.slice125 = (state.slice2 ^ state.slice24);
		state.slice95 = (state.slice149 | state.slice125);
		state.slice107 = (state.slice125 & ~state.slice135);
		state.slice107  = (state.slice2 ^ state.slice107);
		state.slice142 = (state.slice125 ^ state.slice135);
		state.slice116 = (state.slice125 & ~state.slice135);
		state.slice151 = (state.slice24 & state.slice32);
		state.slice151  = (state.slice0 | state.slice151);
		state.slice151  = (state.slice89 ^ state.slice151);
		state.slice89 = (state.slice2 & ~state.slice24);
		state.slice103 = (state.slice89 & ~state.slice135);
		state.slice103 = (state.slice103 & ~state.slice149);
		state.slice159  = (state.slice89 ^ state.slice159);
		state.slice159 = (state.slice32 & ~state.slice159);
		// slice89 is slice2 AND NOT slice24, so slice89 OR slice24 equals slice2 OR slice24.
		state.slice91 = (state.slice89 | state.slice24);
		state.slice115 = (state.slice91 ^ state.slice135);
		state.slice103  = (state.slice115 ^ state.slice103);
		state.slice89 = (state.slice89 & ~state.slice149);
		state.slice89  = (state.slice93 ^ state.slice89);
		state.slice89 = (state.slice32 & state.slice89);
		state.slice89  = (state.slice103 ^ state.slice89);
		state.slice103 = (state.slice24 & state.slice2);
		state.slice93 = (state.slice103 & ~state.slice149);
		state.slice93  = (state.slice107 ^ state.slice93);
		state.slice93 = (state.slice32 & ~state.slice93);
		// (slice103 AND NOT slice135) XOR slice103 equals slice103 AND slice135, where slice103 is
		// slice24 AND slice2.
		state.slice115 = (state.slice103 & ~state.slice135);
		state.slice115  = (state.slice103 ^ state.slice115);
		state.slice95  = (state.slice115 ^ state.slice95);
		state.slice95 = (state.slice32 & ~state.slice95);
		state.slice115 = (state.slice115 & ~state.slice149);
		state.slice115  = (state.slice126 ^ state.slice115);
		state.slice93  = (state.slice115 ^ state.slice93);
		state.slice103 |= state.slice149;
		state.slice103  = (state.slice142 ^ state.slice103);
		state.slice159  = (state.slice103 ^ state.slice159);
		// slice164 still holds slice16 XOR slice32 here, so slice103 becomes slice16 XOR slice32
		// XOR slice24.
		state.slice103  = (state.slice164 ^ state.slice24);
		state.slice142 = (state.slice24 & ~state.slice120);
		state.slice142  = (state.slice150 ^ state.slice142);
		state.slice115 = (state.slice24 & state.slice150);
		state.slice157  = (state.slice115 ^ state.slice157);
		state.slice115 = (state.slice24 & ~state.slice135);
		// slice140 still holds slice135 OR slice2 from the earlier group, and slice24 is now
		// XOR-ed into it.
		state.slice140  = (state.slice24 ^ state.slice140);
		state.slice126 = (state.slice149 & ~state.slice140);
		state.slice126  = (state.slice107 ^ state.slice126);
		state.slice95  = (state.slice126 ^ state.slice95);
		state.slice126 = (state.slice24 & ~state.slice164);
		state.slice126  = (state.slice164 ^ state.slice126);
		state.slice113 = (state.slice24 & ~state.slice113);
		state.slice113  = (state.slice120 ^ state.slice113);
		// slice107 is slice24 AND NOT slice2, so slice24 AND NOT slice107 equals slice24 AND
		// slice2.
		state.slice107 = (state.slice24 & ~state.slice2);
		state.slice162 = (state.slice24 & ~state.slice107);
		state.slice136 = (state.slice135 | state.slice162);
		state.slice136  = (state.slice125 ^ state.slice136);
		state.slice136 = (state.slice136 & ~state.slice149);
		state.slice136  = (state.slice140 ^ state.slice136);
		state.slice158  = (state.slice136 ^ state.slice158);
		state.slice116  = (state.slice162 ^ state.slice116);
		state.slice115  = (state.slice162 ^ state.slice115);
		// (slice107 AND NOT slice135) XOR slice107 reduces to slice107 AND slice135, and slice140
		// becomes slice135 AND NOT slice107 by the OR-then-XOR identity.
		state.slice162 = (state.slice107 & ~state.slice135);
		state.slice162  = (state.slice107 ^ state.slice162);
		state.slice136 = (state.slice32 & ~state.slice162);
		state.slice140 = (state.slice135 | state.slice107);
		state.slice140  = (state.slice107 ^ state.slice140);
		state.slice140 = (state.slice149 & ~state.slice140);
		state.slice140  = (state.slice125 ^ state.slice140);
		state.slice136  = (state.slice140 ^ state.slice136);
		state.slice140 = (state.slice149 | state.slice107);
		state.slice140  = (state.slice115 ^ state.slice140);
		state.slice140 = (state.slice32 & state.slice140);
		state.slice140  = (state.slice162 ^ state.slice140);
		state.slice107 |= state.slice135;
		state.slice107  = (state.slice91 ^ state.slice107);
		state.slice107 |= state.slice149;
		state.slice107  = (state.slice116 ^ state.slice107);
		// slice107 ends XOR-ed with slice32 but is left in slice107 rather than folded into
		// slice32.
		state.slice107  = (state.slice107 ^ state.slice32);
		// The next group combines slice24, slice32, slice16 and slice0 into slice91, slice116,
		// slice113, slice79, slice161, slice164, slice76, slice142, slice120 and slice150. Most
		// steps OR in slice0 before an XOR. These words are later selected by slice8.
		state.slice116 = (state.slice24 & ~state.slice76);
		state.slice116  = (state.slice79 ^ state.slice116);
		state.slice91 = (state.slice0 | state.slice116);
		state.slice91  = (state.slice113 ^ state.slice91);
		state.slice116 = (state.slice0 | state.slice116);
		state.slice116  = (state.slice76 ^ state.slice116);
		state.slice113 = (state.slice24 & ~state.slice32);
		state.slice113  = (state.slice120 ^ state.slice113);
		state.slice113 = (state.slice0 | state.slice113);
		state.slice113  = (state.slice142 ^ state.slice113);
		// slice79 still holds slice32 AND slice16 here, and slice76 still holds slice32 AND NOT
		// slice16. Both are combined with slice24 before use.
		state.slice79 = (state.slice24 & ~state.slice79);
		state.slice79  = (state.slice164 ^ state.slice79);
		state.slice79 = (state.slice0 | state.slice79);
		state.slice79  = (state.slice161 ^ state.slice79);
		state.slice161 = (state.slice24 & ~state.slice32);
		// (slice24 AND NOT slice32) XOR slice32 equals slice24 OR slice32. Example: a lane with
		// slice32 = 1 gives 0 XOR 1 = 1, and a lane with slice32 = 0 gives slice24.
		state.slice161  = (state.slice32 ^ state.slice161);
		state.slice164 = (state.slice161 & ~state.slice0);
		state.slice164  = (state.slice24 ^ state.slice164);
		state.slice161 = (state.slice0 | state.slice161);
		state.slice76 = (state.slice24 & state.slice76);
		state.slice76  = (state.slice32 ^ state.slice76);
		state.slice161  = (state.slice76 ^ state.slice161);
		state.slice142 = (state.slice0 | state.slice76);
		state.slice142  = (state.slice103 ^ state.slice142);
		state.slice120 = (state.slice24 & ~state.slice32);
		state.slice120 = (state.slice0 | state.slice120);
		state.slice120  = (state.slice126 ^ state.slice120);
		state.slice150 = (state.slice24 & state.slice150);
		state.slice150  = (state.slice16 ^ state.slice150);
		state.slice150 = (state.slice0 & state.slice150);
		state.slice150  = (state.slice103 ^ state.slice150);
		// slice87 is updated in place with slice163 and chained through slice57, slice108 and
		// slice27 into slice44.
		state.slice87  = (state.slice163 ^ state.slice87);
		state.slice87 |= state.slice57;
		state.slice87  = (state.slice108 ^ state.slice87);
		state.slice87 = (state.slice87 & state.slice27);
		state.slice87  = (state.slice75 ^ state.slice87);
		state.slice44  = (state.slice87 ^ state.slice44);
		// The slice44 group builds masks of slice44, slice6, slice28 and slice36. slice115 here
		// reduces to slice6 AND NOT slice44, the same value slice75 starts with.
		state.slice87 = (state.slice44 & ~state.slice6);
		state.slice75 = (state.slice6 & ~state.slice44);
		state.slice108 = (state.slice75 & ~state.slice28);
		state.slice108  = (state.slice75 ^ state.slice108);
		state.slice108 = (state.slice108 & ~state.slice36);
		// slice163 and slice75 both become (slice75 AND NOT slice28) XOR slice87 with slice36
		// cleared. They are later combined with different words.
		state.slice75 = (state.slice75 & ~state.slice28);
		state.slice75  = (state.slice87 ^ state.slice75);
		state.slice163 = (state.slice75 & ~state.slice36);
		state.slice75 = (state.slice75 & ~state.slice36);
		state.slice103 = (state.slice44 ^ state.slice6);
		state.slice126 = (state.slice103 & ~state.slice28);
		state.slice162 = (state.slice44 & state.slice6);
		state.slice115 = (state.slice6 & ~state.slice162);
		state.slice71  = (state.slice115 ^ state.slice71);
		state.slice125 = (state.slice28 | state.slice115);
		state.slice125  = (state.slice87 ^ state.slice125);
		state.slice125  = (state.slice125 ^ state.slice36);
		state.slice111  = (state.slice115 ^ state.slice111);
		state.slice134 = (state.slice111 & ~state.slice36);
		state.slice75  = (state.slice111 ^ state.slice75);
		state.slice13  = (state.slice162 ^ state.slice13);
		state.slice160  = (state.slice13 ^ state.slice160);
		state.slice92 = (state.slice162 & ~state.slice28);
		state.slice92 = (state.slice92 & ~state.slice36);
		state.slice92  = (state.slice115 ^ state.slice92);
		state.slice115 = (state.slice28 | state.slice162);
		state.slice67 = (state.slice6 | state.slice44);
		state.slice114 = (state.slice67 & ~state.slice28);
		// (slice28 OR slice67) XOR slice67 reduces to slice28 AND NOT slice67 before slice36 is
		// XOR-ed in.
		state.slice123 = (state.slice28 | state.slice67);
		state.slice123  = (state.slice67 ^ state.slice123);
		state.slice123  = (state.slice123 ^ state.slice36);
		state.slice59 = (state.slice28 | state.slice67);
		state.slice59  = (state.slice87 ^ state.slice59);
		// The slice6 OR slice36 value parked in slice72 long ago is consumed here.
		state.slice72  = (state.slice59 ^ state.slice72);
		state.slice59 = (state.slice67 & ~state.slice28);
		state.slice59  = (state.slice162 ^ state.slice59);
		state.slice59 = (state.slice59 & ~state.slice36);
		state.slice87 = (state.slice67 & ~state.slice6);
		state.slice163  = (state.slice87 ^ state.slice163);
		state.slice126  = (state.slice87 ^ state.slice126);
		state.slice128  = (state.slice126 ^ state.slice128);
		state.slice126 = (state.slice36 & ~state.slice126);
		state.slice126  = (state.slice111 ^ state.slice126);
		state.slice111 = (state.slice28 | state.slice87);
		state.slice111  = (state.slice162 ^ state.slice111);
		state.slice134  = (state.slice111 ^ state.slice134);
		state.slice114  = (state.slice87 ^ state.slice114);
		state.slice114 |= state.slice36;
		state.slice114  = (state.slice13 ^ state.slice114);
		state.slice67 |= state.slice28;
		state.slice67  = (state.slice103 ^ state.slice67);
		state.slice59  = (state.slice67 ^ state.slice59);
		// slice48 still holds the value from its in-place update near slice59, and all
		// intermediate uses only read it. After this update it feeds slice86 and then slice1.
		state.slice48 = (state.slice78 & state.slice48);
		state.slice48  = (state.slice69 ^ state.slice48);
		state.slice86 |= state.slice48;
		state.slice86  = (state.slice131 ^ state.slice86);
		state.slice1  = (state.slice86 ^ state.slice1);
		state.slice86 = (state.slice17 & state.slice1);
		state.slice131 = (state.slice17 & ~state.slice86);
		state.slice131 |= state.slice25;
		state.slice131 = (state.slice33 & state.slice131);
		state.slice73  = (state.slice86 ^ state.slice73);
		state.slice73 = (state.slice33 & ~state.slice73);
		state.slice133  = (state.slice73 ^ state.slice133);
		state.slice133 |= state.slice63;
		// slice73 reduces to slice86 AND slice25, where slice86 is slice17 AND slice1.
		state.slice73 = (state.slice86 & ~state.slice25);
		state.slice73  = (state.slice86 ^ state.slice73);
		state.slice86 = (state.slice33 & state.slice73);
		state.slice73 = (state.slice33 & ~state.slice73);
		// slice48 is reused as slice1 XOR slice17. slice69 keeps slice25 OR slice48 for slice80,
		// and slice78 reduces to slice25 AND NOT slice48.
		state.slice48  = (state.slice1 ^ state.slice17);
		state.slice69 = (state.slice25 | state.slice48);
		state.slice78 = (state.slice25 | state.slice48);
		state.slice78  = (state.slice48 ^ state.slice78);
		state.slice78 = (state.slice33 & ~state.slice78);
		// (slice48 AND NOT slice25) XOR slice48 reduces to slice48 AND slice25.
		state.slice67 = (state.slice48 & ~state.slice25);
		state.slice67  = (state.slice48 ^ state.slice67);
		state.slice86  = (state.slice67 ^ state.slice86);
		state.slice131  = (state.slice67 ^ state.slice131);
		state.slice85  = (state.slice48 ^ state.slice85);
		state.slice78  = (state.slice85 ^ state.slice78);
		state.slice78 |= state.slice9;
		state.slice78  = (state.slice131 ^ state.slice78);
		state.slice78 |= state.slice63;
		state.slice131 = (state.slice33 & state.slice85);
		state.slice85 = (state.slice85 & ~state.slice33);
		state.slice48  = (state.slice25 | state.slice48);
		state.slice48  = (state.slice1 ^ state.slice48);
		state.slice67 = (state.slice1 & ~state.slice17);
		state.slice67  = (state.slice67 ^ state.slice25);
		state.slice85  = (state.slice67 ^ state.slice85);
		state.slice103 = (state.slice25 | state.slice1);
		state.slice103 = (state.slice33 & ~state.slice103);
		state.slice103  = (state.slice48 ^ state.slice103);
		state.slice103 = (state.slice103 & ~state.slice9);
		// slice48 becomes slice1 OR slice17 and then loses the slice17 bits, ending as slice1 AND
		// NOT slice17.
		state.slice48 = (state.slice1 | state.slice17);
		state.slice13 = (state.slice33 & state.slice48);
		state.slice13  = (state.slice67 ^ state.slice13);
		state.slice103  = (state.slice13 ^ state.slice103);
		state.slice48 = (state.slice48 & ~state.slice17);
		state.slice131  = (state.slice48 ^ state.slice131);
		state.slice131 |= state.slice9;
		state.slice131  = (state.slice86 ^ state.slice131);
		state.slice131 = (state.slice63 & state.slice131);
		// slice65 is updated in place and folded into slice60. It is then reused as slice38 OR
		// slice60.
		state.slice65 |= state.slice1;
		state.slice65  = (state.slice97 ^ state.slice65);
		state.slice60  = (state.slice65 ^ state.slice60);
		state.slice65 = (state.slice38 | state.slice60);
		state.slice128 = (state.slice60 & ~state.slice128);
		state.slice128  = (state.slice75 ^ state.slice128);
		state.slice71  = (state.slice60 & state.slice71);
		state.slice71  = (state.slice108 ^ state.slice71);
		state.slice71 |= state.slice52;
		// slice75 is slice22 OR (slice60 AND NOT slice22), which equals slice22 OR slice60, the
		// same value slice163 receives shortly after.
		state.slice108 = (state.slice60 & ~state.slice22);
		state.slice75 = (state.slice22 | state.slice108);
		state.slice94 = (state.slice60 & ~state.slice94);
		state.slice94  = (state.slice134 ^ state.slice94);
		state.slice115 = (state.slice60 & ~state.slice115);
		state.slice115  = (state.slice163 ^ state.slice115);
		state.slice115 |= state.slice52;
		state.slice163 = (state.slice22 | state.slice60);
		state.slice92 = (state.slice60 & state.slice92);
		state.slice92  = (state.slice125 ^ state.slice92);
		state.slice71  = (state.slice92 ^ state.slice71);
		state.slice3  = (state.slice71 ^ state.slice3);
		state.slice59 = (state.slice60 & ~state.slice59);
		state.slice59  = (state.slice126 ^ state.slice59);
		state.slice115  = (state.slice59 ^ state.slice115);
		// slice115 is XOR-ed with slice17 but kept in slice115. It then serves as a mask against
		// slice89 and slice134.
		state.slice115  = (state.slice115 ^ state.slice17);
		state.slice59 = (state.slice60 & state.slice22);
		state.slice126 = (state.slice22 & ~state.slice60);
		// slice92 reduces to slice22 AND slice60, the same as slice59. slice71 is slice38 AND NOT
		// (slice22 AND NOT slice60).
		state.slice71 = (state.slice38 & ~state.slice126);
		state.slice92 = (state.slice22 & ~state.slice126);
		state.slice72 = (state.slice60 & state.slice72);
		state.slice72  = (state.slice123 ^ state.slice72);
		state.slice72 |= state.slice52;
		state.slice72  = (state.slice94 ^ state.slice72);
		state.slice23  = (state.slice72 ^ state.slice23);
		state.slice160 = (state.slice60 & state.slice160);
		state.slice160  = (state.slice114 ^ state.slice160);
		state.slice160 = (state.slice160 & ~state.slice52);
		state.slice160  = (state.slice128 ^ state.slice160);
		state.slice5  = (state.slice160 ^ state.slice5);
		state.slice160  = (state.slice60 ^ state.slice22);
		// slice127 is updated in place and folded into slice10. It is then reused for masks of
		// slice1, slice25 and slice17.
		state.slice127 |= state.slice1;
		state.slice127  = (state.slice80 ^ state.slice127);
		state.slice10  = (state.slice127 ^ state.slice10);
		state.slice127 = (state.slice1 & ~state.slice25);
		state.slice127  = (state.slice17 ^ state.slice127);
		state.slice73  = (state.slice127 ^ state.slice73);
		state.slice127 = (state.slice25 | state.slice1);
		state.slice127  = (state.slice1 ^ state.slice127);
		state.slice80 = (state.slice33 & ~state.slice127);
		state.slice80  = (state.slice69 ^ state.slice80);
		state.slice80 |= state.slice9;
		// slice8 is updated here. The following steps AND it with words prepared in the slice24
		// group, XOR each with a partner and combine the result with slice62 by AND, OR or AND
		// NOT. The results flow into slice41, slice27, slice31 and slice84.
		state.slice137 |= state.slice1;
		state.slice137  = (state.slice152 ^ state.slice137);
		state.slice8  = (state.slice137 ^ state.slice8);
		state.slice151 = (state.slice8 & state.slice151);
		state.slice151  = (state.slice116 ^ state.slice151);
		state.slice151 = (state.slice62 & state.slice151);
		state.slice157 = (state.slice8 & state.slice157);
		state.slice157  = (state.slice79 ^ state.slice157);
		state.slice157 |= state.slice62;
		state.slice76 = (state.slice8 & state.slice76);
		state.slice76  = (state.slice139 ^ state.slice76);
		state.slice76 |= state.slice62;
		state.slice120 = (state.slice8 & state.slice120);
		state.slice120  = (state.slice91 ^ state.slice120);
		state.slice120 = (state.slice120 & ~state.slice62);
		state.slice161 = (state.slice8 & state.slice161);
		state.slice161  = (state.slice113 ^ state.slice161);
		state.slice76  = (state.slice161 ^ state.slice76);
		state.slice41  = (state.slice76 ^ state.slice41);
		// slice164 is computed before both of its readers, slice157 and slice151, so both XOR in
		// the same value.
		state.slice164 = (state.slice8 & ~state.slice164);
		state.slice164  = (state.slice142 ^ state.slice164);
		state.slice157  = (state.slice164 ^ state.slice157);
		state.slice27  = (state.slice157 ^ state.slice27);
		state.slice157 = (state.slice5 & ~state.slice27);
		// (slice5 AND NOT slice27) XOR slice5 reduces to slice5 AND slice27, taken after slice27
		// has been updated.
		state.slice157  = (state.slice5 ^ state.slice157);
		state.slice142 = (state.slice27 | state.slice5);
		state.slice76  = (state.slice5 ^ state.slice27);
		state.slice161 = (state.slice5 & ~state.slice27);
		state.slice151  = (state.slice164 ^ state.slice151);
		state.slice31  = (state.slice151 ^ state.slice31);
		state.slice110 = (state.slice8 & state.slice110);
		state.slice110  = (state.slice150 ^ state.slice110);
		state.slice120  = (state.slice110 ^ state.slice120);
		state.slice84  = (state.slice120 ^ state.slice84);
		state.slice120 = (state.slice5 | state.slice84);
		state.slice110 = (state.slice5 & ~state.slice84);
		// slice64 is updated in place and folded into slice58. In the masks that follow, slice139
		// reduces to slice58 AND slice34 and slice164 to slice58 OR slice34.
		state.slice64 = (state.slice64 & ~state.slice1);
		state.slice64  = (state.slice145 ^ state.slice64);
		state.slice58  = (state.slice64 ^ state.slice58);
		state.slice64 = (state.slice42 & state.slice58);
		state.slice145 = (state.slice34 ^ state.slice58);
		state.slice150 = (state.slice42 & state.slice145);
		state.slice151 = (state.slice34 & ~state.slice58);
		state.slice164 = (state.slice58 | state.slice151);
		state.slice113 = (state.slice34 | state.slice58);
		state.slice91 = (state.slice58 & ~state.slice34);
		state.slice139 = (state.slice58 & ~state.slice91);
		state.slice79 = (state.slice50 & ~state.slice91);
		// slice116 is slice1 AND NOT slice25. Masked by slice33 and slice9 and combined with
		// slice85 and slice133, it is folded into slice40.
		state.slice116 = (state.slice1 & ~state.slice25);
		state.slice137 = (state.slice116 & ~state.slice33);
		state.slice137 |= state.slice9;
		state.slice137  = (state.slice85 ^ state.slice137);
		state.slice133  = (state.slice137 ^ state.slice133);
		state.slice40  = (state.slice133 ^ state.slice40);
		// slice40 now selects among words from the slice24 group. slice15, slice37 and slice19
		// each receive their second update in this block.
		state.slice140 = (state.slice40 & ~state.slice140);
		state.slice140  = (state.slice136 ^ state.slice140);
		state.slice15  = (state.slice140 ^ state.slice15);
		state.slice140 = (state.slice15 & ~state.slice23);
		state.slice136 = (state.slice31 | state.slice15);
		state.slice133 = (state.slice15 & state.slice23);
		state.slice89 = (state.slice40 & ~state.slice89);
		state.slice89  = (state.slice158 ^ state.slice89);
		// slice89 is XOR-ed with slice1 but kept in slice89, and its overlap with slice115 is
		// stored in slice158.
		state.slice89  = (state.slice89 ^ state.slice1);
		state.slice158 = (state.slice89 & state.slice115);
		state.slice95 = (state.slice40 & ~state.slice95);
		state.slice95  = (state.slice107 ^ state.slice95);
		state.slice37  = (state.slice95 ^ state.slice37);
		state.slice95 = (state.slice37 & ~state.slice5);
		state.slice107 = (state.slice5 | state.slice37);
		state.slice93 = (state.slice40 & state.slice93);
		state.slice93  = (state.slice159 ^ state.slice93);
		state.slice19  = (state.slice93 ^ state.slice19);
		state.slice93 = (state.slice19 & ~state.slice27);
		state.slice159 = (state.slice27 | state.slice19);
		// slice116 is reused as slice33 AND slice116 and chained through slice127, slice9, slice73
		// and slice131 into slice26.
		state.slice116 = (state.slice33 & state.slice116);
		state.slice116  = (state.slice127 ^ state.slice116);
		state.slice116 |= state.slice9;
		state.slice116  = (state.slice73 ^ state.slice116);
		state.slice131  = (state.slice116 ^ state.slice131);
		state.slice26  = (state.slice131 ^ state.slice26);
		// The slice26 group builds masks of slice26, slice58, slice34 and slice42, with slice50
		// and slice4 applied near the end. At this point slice113 holds slice34 OR slice58.
		state.slice131 = (state.slice26 & ~state.slice113);
		state.slice131 = (state.slice42 & state.slice131);
		state.slice73 = (state.slice26 & ~state.slice58);
		state.slice73 = (state.slice42 | state.slice73);
		state.slice113  = (state.slice113 ^ state.slice26);
		state.slice131  = (state.slice113 ^ state.slice131);
		state.slice127 = (state.slice26 & state.slice34);
		state.slice127  = (state.slice58 ^ state.slice127);
		state.slice127 = (state.slice42 & state.slice127);
		state.slice137 = (state.slice26 & ~state.slice91);
		state.slice137  = (state.slice151 ^ state.slice137);
		state.slice85 = (state.slice42 & state.slice137);
		state.slice85  = (state.slice139 ^ state.slice85);
		state.slice152 = (state.slice26 & state.slice164);
		state.slice152  = (state.slice34 ^ state.slice152);
		state.slice64  = (state.slice152 ^ state.slice64);
		state.slice64 = (state.slice50 & state.slice64);
		// slice69 and slice152 both take slice2 OR slice135 OR slice26. slice152 then becomes
		// (slice2 OR slice135) AND NOT slice26.
		state.slice152 = (state.slice135 | state.slice26);
		state.slice69 = (state.slice2 | state.slice152);
		state.slice152 = (state.slice2 | state.slice152);
		state.slice152  = (state.slice26 ^ state.slice152);
		state.slice128 = (state.slice26 & ~state.slice34);
		state.slice128  = (state.slice145 ^ state.slice128);
		state.slice114 = (state.slice42 & state.slice128);
		state.slice128 = (state.slice128 & ~state.slice42);
		state.slice72 = (state.slice26 & ~state.slice139);
		state.slice72  = (state.slice58 ^ state.slice72);
		state.slice94 = (state.slice26 & state.slice135);
		state.slice123 = (state.slice94 & ~state.slice34);
		state.slice123  = (state.slice118 ^ state.slice123);
		state.slice123 = (state.slice123 & ~state.slice105);
		state.slice125 = (state.slice94 & ~state.slice2);
		state.slice134 = (state.slice94 ^ state.slice2);
		state.slice134 |= state.slice34;
		state.slice134  = (state.slice94 ^ state.slice134);
		state.slice134 |= state.slice105;
		state.slice97 = (state.slice26 & ~state.slice91);
		state.slice97  = (state.slice91 ^ state.slice97);
		state.slice97 = (state.slice97 & ~state.slice42);
		state.slice97  = (state.slice137 ^ state.slice97);
		state.slice79  = (state.slice97 ^ state.slice79);
		state.slice97  = (state.slice135 ^ state.slice26);
		state.slice69  = (state.slice97 ^ state.slice69);
		state.slice137 = (state.slice34 & state.slice69);
		state.slice137 |= state.slice105;
		state.slice69 = (state.slice34 & ~state.slice69);
		state.slice86 = (state.slice2 | state.slice97);
		state.slice48  = (state.slice86 | state.slice34);
		state.slice48  = (state.slice152 ^ state.slice48);
		state.slice134  = (state.slice48 ^ state.slice134);
		state.slice134  = (state.slice10 & state.slice134);
		state.slice86 = (state.slice86 & ~state.slice34);
		state.slice48  = (state.slice26 & ~state.slice135);
		state.slice96  = (state.slice48 ^ state.slice96);
		state.slice96 = (state.slice96 & ~state.slice105);
		state.slice152  = (state.slice48 ^ state.slice2);
		state.slice48  = (state.slice26 & ~state.slice48);
		state.slice48 |= state.slice2;
		state.slice48  = (state.slice94 ^ state.slice48);
		state.slice48 = (state.slice34 & ~state.slice48);
		state.slice48  = (state.slice97 ^ state.slice48);
		// (slice26 AND slice91) XOR slice91 reduces to slice91 AND NOT slice26.
		state.slice13  = (state.slice26 & state.slice91);
		state.slice13  = (state.slice91 ^ state.slice13);
		state.slice13 = (state.slice42 & ~state.slice13);
		state.slice13  = (state.slice113 ^ state.slice13);
		state.slice64  = (state.slice13 ^ state.slice64);
		state.slice13  = (state.slice26 & ~state.slice34);
		state.slice13  = (state.slice58 ^ state.slice13);
		state.slice128  = (state.slice13 ^ state.slice128);
		state.slice128 = (state.slice50 & ~state.slice128);
		state.slice113 = (state.slice42 & ~state.slice13);
		state.slice113  = (state.slice72 ^ state.slice113);
		state.slice113 = (state.slice50 & state.slice113);
		state.slice72 = (state.slice26 & ~state.slice145);
		state.slice72  = (state.slice145 ^ state.slice72);
		state.slice150  = (state.slice72 ^ state.slice150);
		state.slice150 = (state.slice50 & ~state.slice150);
		state.slice150  = (state.slice85 ^ state.slice150);
		state.slice150 |= state.slice4;
		state.slice72 = (state.slice42 & ~state.slice72);
		state.slice85 = (state.slice26 & ~state.slice151);
		state.slice85  = (state.slice145 ^ state.slice85);
		state.slice85 |= state.slice42;
		state.slice85  = (state.slice13 ^ state.slice85);
		state.slice113  = (state.slice85 ^ state.slice113);
		state.slice150  = (state.slice113 ^ state.slice150);
		// Second fold into slice7. slice136, which holds slice31 OR slice15, is then reduced to
		// its overlap with the new slice7.
		state.slice7  = (state.slice150 ^ state.slice7);
		state.slice136  = (state.slice7 & state.slice136);
		state.slice150 = (state.slice26 & ~state.slice34);
		state.slice150  = (state.slice139 ^ state.slice150);
		state.slice139 = (state.slice42 & ~state.slice150);
		state.slice139  = (state.slice150 ^ state.slice139);
		state.slice150 = (state.slice26 & state.slice58);
		state.slice150  = (state.slice145 ^ state.slice150);
		state.slice145 = (state.slice42 & state.slice150);
		state.slice145  = (state.slice34 ^ state.slice145);
		state.slice145 = (state.slice50 & state.slice145);
		state.slice145  = (state.slice127 ^ state.slice145);
		state.slice145 |= state.slice4;
		state.slice73 = (state.slice150 ^ state.slice73);
		state.slice128  = (state.slice73 ^ state.slice128);
		state.slice145  = (state.slice128 ^ state.slice145);
		// slice21 is updated, and masks of slice21, slice37, slice5 and slice84 follow. slice128
		// reduces to slice37 AND slice21.
		state.slice21  = (state.slice145 ^ state.slice21);
		state.slice145 = (state.slice37 & ~state.slice21);
		state.slice128 = (state.slice37 & ~state.slice145);
		state.slice107  = (state.slice145 ^ state.slice107);
		state.slice107 = (state.slice107 & ~state.slice84);
		state.slice107  = (state.slice21 ^ state.slice107);
		state.slice73 = (state.slice5 | state.slice145);
		state.slice73  = (state.slice37 ^ state.slice73);
		state.slice73 |= state.slice84;
		state.slice150 = (state.slice5 | state.slice145);
		state.slice127 = (state.slice145 & ~state.slice5);
		state.slice113 = (state.slice21 & ~state.slice37);
		// slice85 and slice13 start equal. slice13 is XOR-ed with slice37 AND slice21, and slice85
		// with slice37 OR slice113, so they diverge at once.
		state.slice85 = (state.slice5 | state.slice113);
		state.slice13 = (state.slice5 | state.slice113);
		state.slice13  = (state.slice128 ^ state.slice13);
		state.slice128 = (state.slice37 | state.slice113);
		state.slice85  = (state.slice128 ^ state.slice85);
		state.slice85 |= state.slice84;
		state.slice128 = (state.slice128 & ~state.slice5);
		state.slice128  = (state.slice21 ^ state.slice128);
		state.slice85  = (state.slice128 ^ state.slice85);
		state.slice113 = (state.slice113 & ~state.slice5);
		state.slice113  = (state.slice145 ^ state.slice113);
		state.slice110  = (state.slice113 ^ state.slice110);
		state.slice113 = (state.slice37 | state.slice21);
		state.slice95  = (state.slice113 ^ state.slice95);
		state.slice113 = (state.slice84 & ~state.slice95);
		state.slice113  = (state.slice21 ^ state.slice113);
		state.slice73  = (state.slice95 ^ state.slice73);
		state.slice95  = (state.slice21 ^ state.slice5);
		state.slice145 = (state.slice95 | state.slice84);
		state.slice145  = (state.slice127 ^ state.slice145);
		state.slice95 |= state.slice84;
		state.slice95  = (state.slice13 ^ state.slice95);
		state.slice13  = (state.slice21 ^ state.slice37);
		state.slice150  = (state.slice13 ^ state.slice150);
		state.slice120  = (state.slice150 ^ state.slice120);
		state.slice150  = (state.slice26 & state.slice164);
		state.slice72  = (state.slice150 ^ state.slice72);
		state.slice72 = (state.slice50 & state.slice72);
		state.slice72  = (state.slice131 ^ state.slice72);
		state.slice72 = (state.slice72 & ~state.slice4);
		state.slice72  = (state.slice79 ^ state.slice72);
		// slice57 is updated. slice72 and slice79 both end as slice57 AND NOT slice41, and
		// slice131, slice150 and slice128 as slice57 AND slice41.
		state.slice57  = (state.slice72 ^ state.slice57);
		state.slice72 = (state.slice57 & ~state.slice41);
		state.slice79 = (state.slice57 & ~state.slice41);
		state.slice131 = (state.slice57 & state.slice41);
		state.slice150 = (state.slice57 & state.slice41);
		state.slice13 = (state.slice57 & state.slice3);
		state.slice127  = (state.slice41 ^ state.slice57);
		state.slice127  = (state.slice3 & state.slice127);
		state.slice128 = (state.slice57 & state.slice41);
		state.slice164 = (state.slice26 & state.slice164);
		state.slice164  = (state.slice151 ^ state.slice164);
		state.slice114  = (state.slice164 ^ state.slice114);
		state.slice114 = (state.slice50 & ~state.slice114);
		state.slice114  = (state.slice139 ^ state.slice114);
		state.slice114 = (state.slice114 & ~state.slice4);
		state.slice114  = (state.slice64 ^ state.slice114);
		state.slice47  = (state.slice114 ^ state.slice47);
		// slice114 is slice135 AND NOT slice26, so slice64 becomes slice135 OR slice26.
		state.slice114 = (state.slice135 & ~state.slice26);
		state.slice64 = (state.slice114 | state.slice26);
		state.slice139 = (state.slice64 & ~state.slice2);
		state.slice139  = (state.slice135 ^ state.slice139);
		state.slice86  = (state.slice139 ^ state.slice86);
		state.slice137  = (state.slice86 ^ state.slice137);
		state.slice134  = (state.slice137 ^ state.slice134);
		// slice134 is XOR-ed with slice25 but kept in slice134. slice137 and slice164 then both
		// hold its OR with slice115, and slice86 and slice151 its AND NOT slice115.
		state.slice134  = (state.slice134 ^ state.slice25);
		state.slice137 = (state.slice115 | state.slice134);
		state.slice86 = (state.slice134 & ~state.slice115);
		state.slice164 = (state.slice115 | state.slice134);
		state.slice151 = (state.slice134 & ~state.slice115);
		state.slice69  = (state.slice139 ^ state.slice69);
		state.slice64 = (state.slice64 & ~state.slice2);
		state.slice64 = (state.slice64 & ~state.slice34);
		state.slice64  = (state.slice125 ^ state.slice64);
		state.slice64 = (state.slice10 & ~state.slice64);
		// slice141 still holds slice135 AND NOT slice2 from the earlier group. Here it gains
		// slice114 and is masked by slice34 and slice105.
		state.slice141  = (state.slice114 ^ state.slice141);
		state.slice141 |= state.slice34;
		state.slice141  = (state.slice2 ^ state.slice141);
		state.slice141 |= state.slice105;
		state.slice125 = (state.slice2 | state.slice114);
		state.slice125  = (state.slice135 ^ state.slice125);
		state.slice91 = (state.slice34 & state.slice125);
		state.slice91  = (state.slice152 ^ state.slice91);
		state.slice91 = (state.slice91 & ~state.slice105);
		state.slice91  = (state.slice48 ^ state.slice91);
		state.slice125 = (state.slice125 & ~state.slice34);
		state.slice125  = (state.slice97 ^ state.slice125);
		state.slice141  = (state.slice125 ^ state.slice141);
		state.slice125 = (state.slice114 & ~state.slice2);
		// (slice114 AND NOT slice2) XOR slice114 reduces to slice114 AND slice2.
		state.slice125  = (state.slice114 ^ state.slice125);
		state.slice125 = (state.slice34 & state.slice125);
		state.slice125  = (state.slice118 ^ state.slice125);
		state.slice123  = (state.slice125 ^ state.slice123);
		state.slice123 = (state.slice10 & ~state.slice123);
		state.slice123  = (state.slice91 ^ state.slice123);
		// Last fold: slice39 is updated. slice123 and slice125 end as slice39 AND NOT slice31,
		// slice118 and slice48 as slice39 AND slice31, and slice91 as slice31 XOR slice39. All of
		// these remain in the state when the method returns.
		state.slice39  = (state.slice123 ^ state.slice39);
		state.slice123 = (state.slice39 & ~state.slice31);
		state.slice91  = (state.slice31 ^ state.slice39);
		state.slice125 = (state.slice39 & ~state.slice31);
		state.slice118 = (state.slice39 & state.slice31);
		state.slice48 = (state.slice39 & state.slice31);
		// The final statement leaves slice97 XOR (slice2 OR slice114) in slice67.
		state.slice67 = (state.slice2 | state.slice114);
		state.slice67  = (state.slice97 ^ state.slice67);
	}
}
