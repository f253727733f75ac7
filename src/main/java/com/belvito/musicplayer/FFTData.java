/*
 * Holds one public byte array of FFT data, stored as given.
 */
package com.belvito.musicplayer;

public class FFTData {
    public byte[] bytes;

    public FFTData(byte[] bytes) {
        this.bytes = bytes;
    }
}
