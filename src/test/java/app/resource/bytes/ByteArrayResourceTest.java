/*
 * Checks that ByteArrayResource returns the very array it was given, reports byte[] as its class,
 * and takes its size from the array length.
 */
package app.resource.bytes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class ByteArrayResourceTest {

    @Test
    public void givesItsBytesClassAndSize() {
        byte[] bytes = {1, 2, 3};
        ByteArrayResource resource = new ByteArrayResource(bytes);
        assertSame(bytes, resource.get());
        assertEquals(byte[].class, resource.getResourceClass());
        assertEquals(3, resource.getSize());
    }
}
