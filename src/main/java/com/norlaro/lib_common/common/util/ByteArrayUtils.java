package com.norlaro.lib_common.common.util;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ByteArrayUtils {

    /**
     * first followed by second in a new array.
     */
    public static byte[] concat(byte[] first, byte[] second) {
        byte[] result = Arrays.copyOf(first, first.length + second.length);
        System.arraycopy(second, 0, result, first.length, second.length);
        return result;
    }

    /**
     * The whole content of the file, or an empty array if it cannot be read.
     */
    public static byte[] fileToBytes(File file) {
        try {
            return Files.readAllBytes(file.toPath());
        } catch (IOException e) {
            e.printStackTrace();
            return new byte[0];
        }
    }

    /**
     * Cuts data into pieces of size bytes; the last piece holds what is left.
     */
    public static List<byte[]> split(byte[] data, int size) {
        List<byte[]> list = new ArrayList<>();
        for (int start = 0; start < data.length; start += size) {
            list.add(Arrays.copyOfRange(data, start, Math.min(start + size, data.length)));
        }
        return list;
    }
}
