package unnamed;

/**
 * One round of a fixed bitwise circuit run over the words of a {@link BitsliceState}.
 */
interface BitsliceRound {
	void permute(byte[] in, byte[] out);
}
