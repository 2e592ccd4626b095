/*
 * Bundles several unrelated callbacks that share no state. A SessionToken is stored in a Bundle by
 * wrapping it in a ParcelImpl inside an inner Bundle under a fixed key, and fromBundle reverses
 * exactly what toBundle writes. The other methods forward a work-info query, write a ByteBuffer to
 * a file, and copy a resource's buffer into a byte-array resource.
 */
package serialization;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.versionedparcelable.ParcelImpl;

import b5.Converter;
import com.google.common.util.concurrent.ListenableFuture;

import i5.ByteBufferUtil;
import image.transform.Options;
import image.transform.Writer;
import p4.Resource;
import a5.ResourceHolder;
import v.SessionToken;
import app.wrap.BytesResource;
import y.WorkInfoProvider;
import y.WorkQuery;

import java.io.File;
import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicReference;

public final class SessionTokenHelper implements WorkInfoProvider, Writer, Converter,
		com.bumptech.glide.manager.else__2 {

	public static SessionToken fromBundle(Bundle bundle) {
		// Malformed or foreign bundles yield no token
		try {
			Bundle tokenBundle = (Bundle) bundle.getParcelable("android.support.v4.media.session.SESSION_TOKEN2");
			if (tokenBundle == null) {
				return null;
			}
			// Lets the inner bundle unparcel ParcelImpl with this class's loader.
			tokenBundle.setClassLoader(SessionTokenHelper.class.getClassLoader());
			Parcelable parcelable = tokenBundle.getParcelable("a");
			if (!(parcelable instanceof ParcelImpl)) {
				// This exception is caught below, so a value of the wrong type yields null just
				// like a missing bundle.
				throw new IllegalArgumentException("Invalid parcel");
			}
			return ((ParcelImpl) parcelable).new__4;
		} catch (RuntimeException e) {
			return null;
		}
	}

	public static void toBundle(Bundle bundle, SessionToken sessionToken) {
		// A null token leaves the bundle unchanged instead of writing an empty entry.
		if (sessionToken == null) {
			return;
		}
		Bundle bundle1 = new Bundle();
		bundle1.putParcelable("a", new ParcelImpl(sessionToken));
		bundle.putParcelable("android.support.v4.media.session.SESSION_TOKEN2", bundle1);
	}

	@Override
	public final ListenableFuture queryWorkInfo(Context context, UUID uuid, WorkQuery workQuery) {
		// The query is keyed by the UUID's string form.
		return androidx.work.multiprocess.else__2.do__4(context).if__3(uuid.toString(), workQuery);
	}

	@Override
	public final boolean writeToFile(Object object, File file, Options options) {
		ByteBuffer buffer = (ByteBuffer) object;
		boolean ret = false;
		try {
			// Only an IOException becomes false; other exceptions, including a failed cast of the
			// object, propagate.
			i5.ByteBufferUtil.write(buffer, file);
			ret = true;
		} catch (IOException e) {
			ret = false;
		}
		return ret;
	}

	@Override
	public final Resource copyToBytes(Resource resource, Options options) {
		byte[] buffer2;
		ByteBuffer buffer = ((ResourceHolder) resource.get()).value.state.buffer.getData()
				.asReadOnlyBuffer();
		AtomicReference cache = ByteBufferUtil.cache;
		ByteBufferUtil.SafeArray safeArray;
		if (!buffer.isReadOnly() && buffer.hasArray()) {
			buffer2 = buffer.array();
			int off = buffer.arrayOffset();
			int limit = buffer.limit();
			safeArray = new ByteBufferUtil.SafeArray(buffer2, off, limit);
		} else {
			safeArray = null;
		}
		// Reuse the backing array only when it covers the whole buffer
		if (safeArray != null && safeArray.offset == 0 && safeArray.limit == safeArray.data.length) {
			buffer2 = buffer.array();
		} else {
			// Copies bytes from index 0 up to the limit regardless of the current position; for a
			// limit of 10 the new array holds 10 bytes.
			buffer = buffer.asReadOnlyBuffer();
			buffer2 = new byte[buffer.limit()];
			((Buffer) buffer).position(0);
			buffer.get(buffer2);
		}
		return new BytesResource(buffer2);
	}

	/**
	 * The argument is ignored.
	 */
	public SessionTokenHelper(int i) {
	}

	@Override
	public final void if__3() {
	}

}
