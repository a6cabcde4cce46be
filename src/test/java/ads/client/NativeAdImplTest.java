/*
 * Tests that NativeAdImpl fetches headline and images from its INativeAd once, wraps each usable
 * image and falls back when a fetch throws. It also tests that MuteReasonHolder fetches its reason
 * once and caches it. The reads field counts every remote getter call, which proves how many
 * fetches each object made.
 */
package ads.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Binder;
import android.os.IBinder;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NativeAdImplTest {
    private int reads;

    /**
     * Builds a fake native ad whose getters count each call and throw RemoteException when their
     * value is null, so one helper covers both success and failure.
     */
    private INativeAd ad(String headline, List<?> images) {
        return new INativeAd() {
            public String getHeadline() throws RemoteException {
                reads++;
                if (headline == null) throw new RemoteException();
                return headline;
            }

            @SuppressWarnings("unchecked")
            public List<INativeAdImage> getImages() throws RemoteException {
                reads++;
                if (images == null) throw new RemoteException();
                return (List<INativeAdImage>) images;
            }

            public IBinder asBinder() {
                return null;
            }
        };
    }

    @Test
    public void nativeAdReadsHeadlineAndImagesOnce() {
        NativeImage local = new NativeImage(null, null, 1.0, 2, 3);
        Binder remote = new Binder();
        // The image list mixes a local image, a String and a remote Binder, to check how each kind
        // of entry is handled.
        NativeAdImpl nativeAd = new NativeAdImpl(ad("Headline", Arrays.asList(local, "not a binder", remote)));
        // Two reads right after construction show that both values are fetched in the constructor
        // and never again.
        assertEquals(2, reads);
        assertEquals("Headline", nativeAd.headline);
        // The String entry is dropped, so two images are left: the local one and the remote one.
        assertEquals(2, nativeAd.imageList.size());
        assertSame(local, ((NativeAdImageWrapper) nativeAd.imageList.get(0)).image);
        // The remote Binder entry is wrapped in a NativeAdImageProxy that keeps the same binder.
        INativeAdImage proxy = ((NativeAdImageWrapper) nativeAd.imageList.get(1)).image;
        assertTrue(proxy instanceof NativeAdImageProxy);
        assertSame(remote, proxy.asBinder());

        NativeAdImpl failed = new NativeAdImpl(ad(null, null));
        // When both fetches throw, the headline falls back to the empty string and the image list
        // is empty.
        assertEquals("", failed.headline);
        assertTrue(failed.imageList.isEmpty());
        // A failed images fetch does not discard a headline that was fetched successfully.
        assertEquals("Kept", new NativeAdImpl(ad("Kept", null)).headline);
    }

    @Test
    public void muteReasonIsReadOnceAndNullWhenTheCallFails() {
        List<String> reasons = new ArrayList<>(Arrays.asList("Seen too often"));
        IMuteReasonProvider provider = new MuteThisAdReasonStub() {
            public String getMuteReason() throws RemoteException {
                reads++;
                if (reasons.isEmpty()) throw new RemoteException();
                return reasons.remove(0);
            }
        };
        MuteReasonHolder holder = new MuteReasonHolder(provider);
        // The first toString fetches the reason; the second returns the cached value, so reads
        // stays at 1.
        assertEquals("Seen too often", holder.toString());
        assertEquals("Seen too often", holder.toString());
        assertEquals(1, reads);
        // A new holder on the same provider finds the list empty, the fetch throws, and toString
        // gives null.
        assertNull(new MuteReasonHolder(provider).toString());
    }
}
