/*
 * Enriches ad lifecycle events and relays them. Every report method passes the incoming JSON
 * object through buildEvent, which adds a payload from the subclass's toPayload and default extras
 * when those keys are absent. It then logs the event through sendEvent under a name produced by
 * decode or decrypt, and forwards the same object to the sink chosen by getDelegate. setDelegate
 * stores the target sink, and a per-instance NoOpEventSink stands in while none is set. The static
 * counters, cipher tables and the IntArrayUtils and TableCipherState fields are shared by every
 * instance and thread.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * K and the extra Object argument pass through to the delegate unchanged; only T is read here,
 * through toPayload.
 */
public abstract class AbstractEventReporter<K, T> implements EventSink<K, T> {
    // Control-flow counters; their parity decides whether the trap branches throw.
    private static int callCounter;
    /**
     * callSequence and callCounter are static, so every instance and thread writes them; each
     * update is reduced modulo 128, keeping both in 0..127.
     */
    private static int callSequence = 1;
    /**
     * decode clones this array and reads indices 0 through 17, so it needs at least 18 entries to
     * finish a block.
     */
    private static int[] subkeys = {};
    private static boolean useChars = true;
    /**
     * decrypt tests useBytes before useChars, so while it is true the byte path is taken and the
     * char and int inputs are ignored.
     */
    private static boolean useBytes = true;
    private static int substitutionBias = 139;
    private static char[] substitutionTable = {};
    /**
     * Null until setDelegate is called; getDelegate substitutes defaultDelegate in that case.
     */
    private EventSink<K, T> delegate;
    private EventSink<K, T> defaultDelegate = new NoOpEventSink();

    // Feistel block decoder for the embedded strings.
    private static String decode(int[] data, int length) {
        // counterA, counterB and counterC are shared static fields, so without this lock
        // concurrent decodes would overwrite each other's block halves.
        synchronized (IntArrayUtils.lock) {
            char[] block = new char[4];
            char[] out = new char[data.length << 1];
            // Working on a clone keeps the in-place reversals below from reordering the static
            // subkeys.
            int[] keys = subkeys.clone();
            IntArrayUtils.counterA = 0;
            while (IntArrayUtils.counterA < data.length) {
                int position = IntArrayUtils.counterA;
                block[0] = (char) (data[position] >> 16);
                block[1] = (char) data[position];
                block[2] = (char) (data[position + 1] >> 16);
                block[3] = (char) data[position + 1];
                IntArrayUtils.counterC = (block[0] << 16) + block[1];
                IntArrayUtils.counterB = (block[2] << 16) + block[3];
                // Reversing before the rounds makes them consume subkeys from the far end; the
                // second reversal after the block restores the order for the next pair.
                IntArrayUtils.reverseArray(keys);
                for (int round = 0; round < 16; round++) {
                    IntArrayUtils.counterB = IntArrayUtils.tableLookup(IntArrayUtils.counterC ^= keys[round]) ^ IntArrayUtils.counterB;
                    int swap = IntArrayUtils.counterC;
                    IntArrayUtils.counterC = IntArrayUtils.counterB;
                    IntArrayUtils.counterB = swap;
                }
                // This undoes the swap left by the last round, so the halves come out in the order
                // they went in.
                int swap = IntArrayUtils.counterC;
                IntArrayUtils.counterC = IntArrayUtils.counterB;
                IntArrayUtils.counterB = swap ^ keys[16];
                IntArrayUtils.counterC ^= keys[17];
                int left = IntArrayUtils.counterC;
                block[0] = (char) (left >>> 16);
                block[1] = (char) left;
                int right = IntArrayUtils.counterB;
                block[2] = (char) (right >>> 16);
                block[3] = (char) right;
                IntArrayUtils.reverseArray(keys);
                // For example, the pair at data index 2 fills out[4] through out[7].
                int outIndex = IntArrayUtils.counterA;
                out[outIndex << 1] = block[0];
                out[(outIndex << 1) + 1] = block[1];
                out[(outIndex << 1) + 2] = block[2];
                out[(outIndex << 1) + 3] = block[3];
                IntArrayUtils.counterA = outIndex + 2;
            }
            // Only the first length chars are kept, which drops padding left in the final block.
            return new String(out, 0, length);
        }
    }

    /**
     * Mutates and returns the caller's object; existing payload or extras keys are never
     * overwritten.
     */
    private JSONObject buildEvent(JSONObject jSONObject, T t) {
        int step = callCounter + 115;
        callSequence = step % 128;
        try {
            if (step % 2 == 0) {
                jSONObject.has(EventKeys.PAYLOAD);
                throw null;
            }
            if (!jSONObject.has(EventKeys.PAYLOAD)) {
                jSONObject.put(EventKeys.PAYLOAD, toPayload(t));
            }
            if (!jSONObject.has(EventKeys.EXTRAS)) {
                int extrasStep = callCounter + 75;
                callSequence = extrasStep % 128;
                jSONObject.put(EventKeys.EXTRAS, EventPayloads.defaultPayload());
            }
        } catch (JSONException e) {
            String tag = decode(new int[]{}, 14 - TextUtils.indexOf("", "")).intern();
            float minVolume = AudioTrack.getMinVolume();
            ErrorLog.logError(tag, decode(new int[]{}, 25 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)).intern(), e);
            return jSONObject;
        }
        int doneStep = callCounter + 81;
        callSequence = doneStep % 128;
        return jSONObject;
    }

    /**
     * Logs only, under a message built from the runtime class name, a separator and the event
     * name; forwarding to the delegate is left to each caller.
     */
    private void sendEvent(String str, JSONObject jSONObject) {
        long threadTime = SystemClock.currentThreadTimeMillis();
        ErrorLog.logEvent(decode(new int[]{}, 15 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1)).intern(), getClass().getName() + decode(new int[]{}, 3 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)).intern() + str, jSONObject);
        int step = callSequence + 87;
        callCounter = step % 128;
    }

    /**
     * decrypt reads its input back to front, so output position i comes from input position length
     * - 1 - i. Each unit is mapped through substitutionTable and then reduced by substitutionBias.
     * The byte path adds offset to the index, while the char and int paths subtract it.
     */
    private static String decrypt(String text, int[] codes, int offset, String source) {
        try {
            byte[] bytes = source != null ? source.getBytes("") : null;
            char[] chars = text != null ? text.toCharArray() : null;
            String result;
            // TableCipherState.length and index are shared static fields, so they are only touched
            // while this lock is held.
            synchronized (TableCipherState.lock) {
                char[] table = substitutionTable;
                int bias = substitutionBias;
                if (useBytes) {
                    char[] out = new char[TableCipherState.length = bytes.length];
                    TableCipherState.index = 0;
                    while (TableCipherState.index < TableCipherState.length) {
                        int position = TableCipherState.index;
                        out[position] = (char) (table[bytes[TableCipherState.length - 1 - position] + offset] - bias);
                        TableCipherState.index = position + 1;
                    }
                    return new String(out);
                }
                if (useChars) {
                    char[] out = new char[TableCipherState.length = chars.length];
                    TableCipherState.index = 0;
                    while (TableCipherState.index < TableCipherState.length) {
                        int position = TableCipherState.index;
                        out[position] = (char) (table[chars[TableCipherState.length - 1 - position] - offset] - bias);
                        TableCipherState.index = position + 1;
                    }
                    return new String(out);
                }
                char[] out = new char[TableCipherState.length = codes.length];
                TableCipherState.index = 0;
                while (TableCipherState.index < TableCipherState.length) {
                    int position = TableCipherState.index;
                    out[position] = (char) (table[codes[TableCipherState.length - 1 - position] - offset] - bias);
                    TableCipherState.index = position + 1;
                }
                result = new String(out);
            }
            return result;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Reads the field once, so a null delegate resolves to defaultDelegate for this call only.
     */
    private EventSink<K, T> getDelegate() {
        int step = callCounter + 61;
        int next = step % 128;
        callSequence = next;
        EventSink<K, T> eventSink = this.delegate;
        if (eventSink == null) {
            eventSink = defaultDelegate;
            next += 49;
            callCounter = next % 128;
        }
        return eventSink;
    }

    @Override
    public void reportClick(JSONObject jSONObject, K k, T t) {
        int step = callSequence + 35;
        callCounter = step % 128;
        // The order is build, log, then forward, so the delegate receives the already enriched
        // object.
        JSONObject event = buildEvent(jSONObject, t);
        sendEvent(decode(new int[]{}, 12 - ExpandableListView.getPackedPositionChild(0L)).intern(), event);
        getDelegate().reportClick(event, k, t);
        int endStep = callSequence + 93;
        callCounter = endStep % 128;
        if (endStep % 2 != 0) {
            throw null;
        }
    }

    @Override
    public final void reportClose(JSONObject jSONObject, K k, T t) {
        int step = callSequence + 105;
        callCounter = step % 128;
        JSONObject event;
        int offset;
        // Both branches build the event the same way; only the table offset differs.
        if (step % 2 == 0) {
            event = buildEvent(jSONObject, t);
            // Color.argb(0, 0, 0, 0) is 0, so the offset here is 127.
            offset = Color.argb(0, 0, 0, 0) + 127;
        } else {
            event = buildEvent(jSONObject, t);
            offset = 113 - Color.argb(1, 0, 1, 0);
        }
        sendEvent(decrypt(null, null, offset, "").intern(), event);
        getDelegate().reportClose(event, k, t);
    }

    @Override
    public final void reportImpression(JSONObject jSONObject, K k, T t) {
        int step = callSequence + 19;
        callCounter = step % 128;
        JSONObject event = buildEvent(jSONObject, t);
        sendEvent(decode(new int[]{}, 9 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)).intern(), event);
        getDelegate().reportImpression(event, k, t);
        int endStep = callSequence + 9;
        callCounter = endStep % 128;
        if (endStep % 2 != 0) {
            throw null;
        }
    }

    /**
     * Replaces any earlier sink; passing null makes getDelegate fall back to the no-op sink again.
     */
    public final void setDelegate(EventSink<K, T> eventSink) {
        int counter = callCounter;
        int step = counter + 95;
        callSequence = step % 128;
        this.delegate = eventSink;
        int endStep = counter + 13;
        callSequence = endStep % 128;
        if (endStep % 2 == 0) {
            throw null;
        }
    }

    @Override
    public void reportFailure(JSONObject jSONObject, K k, T t) {
        int step = callSequence + 17;
        callCounter = step % 128;
        JSONObject event = buildEvent(jSONObject, t);
        sendEvent(decrypt(null, null, 126 - TextUtils.lastIndexOf("", '0', 0), "").intern(), event);
        getDelegate().reportFailure(event, k, t);
        int endStep = callSequence + 25;
        callCounter = endStep % 128;
    }

    @Override
    public final void reportLoad(JSONObject jSONObject, K k, Object obj, T t) {
        int step = callCounter + 79;
        callSequence = step % 128;
        JSONObject event;
        String name;
        if (step % 2 == 0) {
            event = buildEvent(jSONObject, t);
            name = decode(new int[]{}, 121 >> android.os.Process.myTid() * 4);
        } else {
            event = buildEvent(jSONObject, t);
            name = decode(new int[]{}, 11 - (android.os.Process.myTid() >> 22));
        }
        sendEvent(name.intern(), event);
        getDelegate().reportLoad(event, k, obj, t);
        int endStep = callSequence + 85;
        callCounter = endStep % 128;
    }

    @Override
    public final void reportImpression(JSONObject jSONObject, K k, Object obj, T t) {
        int step = callCounter + 13;
        callSequence = step % 128;
        JSONObject event = buildEvent(jSONObject, t);
        sendEvent(decode(new int[]{}, 10 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)).intern(), event);
        getDelegate().reportImpression(event, k, obj, t);
        int endStep = callSequence + 89;
        callCounter = endStep % 128;
        if (endStep % 2 != 0) {
            // Deliberate ArithmeticException trap.
            int trap = 20 / 0;
        }
    }

    @Override
    public final void reportFailure(JSONObject jSONObject, K k, Object obj, T t) {
        int step = callCounter + 49;
        callSequence = step % 128;
        JSONObject event = buildEvent(jSONObject, t);
        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
        sendEvent(decode(new int[]{}, (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 20).intern(), event);
        getDelegate().reportFailure(event, k, obj, t);
        int endStep = callCounter + 121;
        callSequence = endStep % 128;
        if (endStep % 2 == 0) {
            // Deliberate ArithmeticException trap.
            int trap = 51 / 0;
        }
    }

    @Override
    public final void reportLoad(JSONObject jSONObject, K k, T t) {
        int step = callCounter + 17;
        callSequence = step % 128;
        JSONObject event = buildEvent(jSONObject, t);
        long elapsedRealtime = SystemClock.elapsedRealtime();
        sendEvent(decode(new int[]{}, (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 12).intern(), event);
        getDelegate().reportLoad(event, k, t);
        int endStep = callSequence + 13;
        callCounter = endStep % 128;
        if (endStep % 2 != 0) {
            throw null;
        }
    }

    /**
     * Called only when the incoming event has no payload key; its result is stored as that key's
     * value.
     */
    protected abstract String toPayload(T t);

    /**
     * The unchecked cast lets a checked Throwable escape without a throws clause. The method never
     * returns normally, and its return type only lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
