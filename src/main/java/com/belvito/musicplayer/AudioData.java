/*
 * Holds one public byte array of audio data, stored as given.
 */
package com.belvito.musicplayer;

public class AudioData {
    public byte[] bytes;

    public AudioData(byte[] bytes) {
        this.bytes = bytes;
    }
}
