package app.resource.bytes;

import l4.j_2;

import r3.u_2;

/**
 * Wraps a byte array; size is its length and releasing does nothing.
 */
public class ByteArrayResource implements u_2<byte[]> {
  public final byte[] data;

  public ByteArrayResource(byte[] data) {
    this.data = j_2.d(data);
  }

  @Override
  public Class<byte[]> b() {
    return byte[].class;
  }

  @Override
  public byte[] get() {
    return data;
  }

  @Override
  public int a() {
    return data.length;
  }

  @Override
  public void c() {
    // Do nothing.
  }
}
