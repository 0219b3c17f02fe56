/*
 * Holds one publish command: an ASCII header of the form "PUB topic [tag ]length", the body bytes,
 * and a running byte count in size. The third constructor writes that header either with a
 * StringBuilder when stuff is true or byte by byte with hand-made decimal digits. The other
 * constructors take a ready header string, or only metadata, leaving the body to be set later
 * through setBody. getKey exposes the tag, and next lets commands be linked.
 */
package com.pelmezo.ktv;

import java.nio.charset.StandardCharsets;

public class PublishCommand implements KeyedData {

    /**
     * Indexed by a digit value 0 to 9 to get its ASCII byte.
     */
    public static final byte[] DIGITS = new byte[]{
            '0', '1', '2', '3', '4',
            '5', '6', '7', '8', '9'};

    public PublishCallback callback;

    public byte[] body;

    public byte[] encoded;

    /**
     * Link to another command; nothing in this class reads or writes it.
     */
    public PublishCommand next;

    public String topic;

    public String tag;

    /**
     * Total byte count, including the fixed extra bytes each constructor and setBody add.
     */
    public long size;

    public String name;

    /**
     * The header is taken as given. For example, a 4-byte UTF-8 string gives a size of 6.
     */
    public PublishCommand(String encoded){
       this.encoded = encoded.getBytes(StandardCharsets.UTF_8);
        this.size  = this.encoded.length + 2;
    }

    /**
     * The body stays null here. setBody later adds its length plus 2 to size.
     */
    public PublishCommand(String name, String topic, String tag, int size){
        this.name = name;
        this.topic = topic;
        if (tag != null){
            this.tag = tag;
        }
        this.size = size + 2;

        this.body = null;
    }

    public static  String PUB_PREFIX = "PUB ";
    public static String SPACE = " ";
    public PublishCommand(String topic, String tag, byte[] data, boolean stuff){
        this.topic = topic;
        this.tag = tag;

        this.body = data;
        int capacity;
        if (stuff){
            // Only a capacity hint for the StringBuilder; the builder grows if it is too small.
            int topicCapacity = topic.length()*2;
            int tagCapacity = tag != null?tag.length()*2:0;
            capacity = topicCapacity + 4 + 1 + tagCapacity + 1;
            StringBuilder encodedBuilder = new StringBuilder(capacity);
            encodedBuilder.append(PUB_PREFIX);
            encodedBuilder.append(topic);
            encodedBuilder.append(SPACE);
            if (tag != null){
                encodedBuilder.append(tag);
                encodedBuilder.append(SPACE);
            }
            // In this branch data must be non-null; the other branch treats null as length 0.
            encodedBuilder.append(String.valueOf(data.length));

            this.encoded = encodedBuilder.toString().getBytes(StandardCharsets.UTF_8);
        } else {
            // Decimal digits of the body length, filled in from the end of the buffer
            byte[] fd = new byte[12];
            // Digits are written right to left, and cursor ends at the first digit. Twelve bytes
            // hold every non-negative int, which has at most 10 digits.
            int cursor = fd.length;
            int remaining = data != null ? data.length : 0;
            // Example: length 123 stores 3, 2, 1 at indexes 11, 10, 9, leaving cursor 9 and 3
            // digit bytes. An empty or null body writes the single digit 0.
            if (remaining > 0) {
                for (; remaining > 0; remaining /= 10) {
                    cursor--;
                    fd[cursor] = DIGITS[remaining % 10];
                }
            } else {
                cursor--;
                fd[cursor] = DIGITS[0];
            }

            // "PUB " (4 bytes), the topic, a space, then the digits. For topic "a" and length 123,
            // the result is 9, so the header is "PUB a 123".
            capacity =  4 + topic.length() + 1 + fd.length - cursor;
            this.encoded = new byte[tag != null ? capacity + tag.length() + 1 : capacity];
            this.encoded[0] = 'P';
            this.encoded[1] = 'U';
            this.encoded[2] = 'B';
            this.encoded[3] = ' ';
            int position = 4;
            // writeString keeps only the low byte of each char. Topic and tag must be ASCII for
            // this branch to give the same bytes as the UTF-8 branch.
            position = writeString(this.encoded, position, topic);
            this.encoded[position] = ' ';
            ++position;
            if (tag != null) {
                position = writeString(this.encoded, position, tag);
                this.encoded[position] = ' ';
                ++position;
            }
            System.arraycopy(fd, cursor, this.encoded, position, fd.length - cursor);
        }


        // Header plus body plus 4. For "PUB a 123" with a 123-byte body, size is 9 + 123 + 4 =
        // 136.
        this.size  = this.encoded.length + (data != null ? data.length : 0) + 4;
    }

    /**
     * Returns the index just past the last byte written, so calls can be chained. The buffer must
     * have room for key.length() bytes.
     */
    public static int writeString(byte[] encoded, int position, String key){
        int len = key.length();
        for (int i=0; i< len; ++i){
            encoded[position++] = ((byte)key.charAt(i));
        }
        return position;
    }

    public int getEncodedLength() {
        // Returns -1 when no header has been built, as after the metadata-only constructor.
        return this.encoded != null ? this.encoded.length+2 : -1;
    }

    public PublishCallback getCallback() {
        return callback;
    }

    public byte[] getEncoded() {
        return this.encoded;
    }


    public String getName() {
        return this.name;
    }

    public long getSize() {
        return size;
    }

    public boolean hasNoTopic() {
        return this.topic == null;
    }

    @Override
    public byte[] getData() {
        return this.body;
    }

    /**
     * Adds to size instead of replacing it, so each call adds the new length plus 2. A null array
     * throws.
     */
    public  void setBody( byte[] data){
        this.body = data;
        this.size += data.length+2;
    }

    public  void setCallback( PublishCallback callback) {
        this.callback = callback;
    }

    @Override
    public String getKey() {
        return this.tag;
    }
}
