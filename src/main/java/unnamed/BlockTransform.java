package unnamed;

/**
 * One fixed bitwise network run over the words of a {@link CipherState}.
 */
interface BlockTransform {
	void mix(byte[] in, byte[] out);
}
