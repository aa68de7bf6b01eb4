/*
 * Serves several unrelated roles through two untyped slots, first and second. It acts as a
 * Provider, a Gson-backed Retrofit converter, a Task continuation, a remote call and a holder of
 * ordered evaluator maps. Each method casts the slots to what its role expects, so a holder must
 * be built with matching contents or the casts throw ClassCastException. Within this class, kind
 * is read only by toString and by the int constructor.
 */
package app.ui.binding;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcel;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import ca.EvaluationScope;
import ca.w6_2;

import com.google.android.gms.common.api.UnsupportedApiCallException;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.atomic.AtomicReference;

import javax.inject.Provider;

import okhttp3.ResponseBody;
import retrofit2.Converter;

public class MultiTypeHolder implements Provider, RemoteCall, ca.y_2, Continuation, Converter {

    public Object first;
    public Object second;

    public final int kind;

    /** The slide's CardView, set by the slider adapter that builds this holder (ItemClickHandler case 7 reads it). */
    public android.view.View root;


    public MultiTypeHolder(Object x, Object y, int kind) {
        this.kind = kind;
        this.first = x;
        this.second = y;
    }

    /**
     * Copies the string under key str into bundle2 under key str2, skipping null and empty values;
     * in those cases any existing entry in bundle2 is kept.
     */
    public static void copyStringExtra(String str, String str2, Bundle bundle, Bundle bundle2) {
        String string = bundle.getString(str);
        if (!TextUtils.isEmpty(string)) {
            bundle2.putString(str2, string);
        }
    }

    /**
     * Only a ca.h_2 result is converted through jc.a_2.A; any other result gives -1, which
     * applyEvaluators treats as a failure.
     */
    public static final int evaluateToInt(i2.g_2 scope, ca.n_2 evaluator, ca.o_2 argument) {
        ca.o_2 result = evaluator.a(scope, Collections.singletonList(argument));

        if (result instanceof ca.h_2) {
            return jc.a_2.A(result.e());
        }
        return -1;
    }

    /**
     * Calls c() on the object in first, passes the name in second and the value to h on the
     * result, marks that name TRUE in its A map, and returns that result rather than first.
     */
    @Override
    public final i2.g_2 a(ca.o_2 value) {
        i2.g_2 copy = ((i2.g_2) this.first).c();
        copy.h((String) this.second, value);
        ((Map) copy.A).put((String) this.second, Boolean.TRUE);
        return copy;
    }

    /**
     * Builds the unmodifiable snapshot of first once and caches it in second. It is synchronized
     * so concurrent first calls do not race. Because the snapshot is a HashMap copy, later changes
     * to first are not seen.
     */
    public final synchronized Map unmodifiableCopy() {
        if (((Map) this.second) == null) {
            this.second = Collections.unmodifiableMap(new HashMap<>(((Map) this.first)));
        }
        return (Map) this.second;
    }

    /**
     * Reads one value with the TypeAdapter in second, then requires END_DOCUMENT, so trailing
     * content such as a second object raises JsonIOException. The finally block closes the body on
     * success and on error.
     */
    @Override
    public final Object convert(Object o) throws java.io.IOException {
        ResponseBody response = (ResponseBody) o;
        Gson parserConfig = (Gson) this.first;
        // The reader is cached on the response (charStream), in the content type's charset or UTF-8.
        Objects.requireNonNull(parserConfig);
        JsonReader jsonReader = parserConfig.newJsonReader(response.charStream());
        try {
            Object result = ((TypeAdapter) this.second).read(jsonReader);
            if (jsonReader.peek() == JsonToken.END_DOCUMENT) {
                return result;
            }
            throw new JsonIOException("JSON document was not fully consumed.");
        } finally {
            response.close();
        }
    }

    /**
     * TreeMap iteration runs the evaluators in ascending key order. Each one in first gets a fresh
     * clone of binding.c, which is restored on a result of 2 or -1; those in second run with no
     * rollback. For example, with keys 1 and 3 in first, if 3 returns 2, binding.c goes back to
     * its state after 1.
     */
    public final void applyEvaluators(i2.g_2 scope, EvaluationScope binding) {
        w6_2 wrapper = new w6_2(binding);
        for (Integer num : (Set<Integer>) ((TreeMap) this.first).keySet()) {
            ca.b_2 clone = binding.c.clone();
            int evaluateToInt = evaluateToInt(scope, (ca.n_2) ((TreeMap) this.first).get(num), wrapper);
            // Roll back to the state before this evaluator on result 2 or failure
            if (evaluateToInt == 2 || evaluateToInt == -1) {
                binding.c = clone;
            }
        }
        for (Integer num2 : (Set<Integer>) ((TreeMap) this.second).keySet()) {
            evaluateToInt(scope, (ca.n_2) ((TreeMap) this.second).get(num2), wrapper);
        }
    }

    @Override
    public final Object get() {
        return new q6.j_2(((Context) ((Provider) this.first).get()), (q6.i_2) ((Provider)
                this.second).get());
    }

    /**
     * Packs the interface token, the name in second and a callback wrapping the
     * TaskCompletionSource into a Parcel, then passes it to g with code 2.
     */
    @Override
    public final void accept(Object client, Object source) {
        String name = ((String) this.second);
        TaskCompletionSource completionSource = (TaskCompletionSource) source;

        k9.b_2 apiClient = (x9.h_2) client;

        x9.f_2 service = (x9.f_2) apiClient.v();


        x9.a_2 callback = new x9.a_2(completionSource, 0);

        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(service.b);

        parcel.writeString(name);

        int ignored = x9.e.a;
        parcel.writeStrongBinder(callback);


        service.g(2, parcel);

    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 6:
                return (String) this.first + ", " + (String) this.second;
            default:
                return super.toString();
        }
    }

    /**
     * Only an UnsupportedApiCallException leads to a new call: o is set on the request in first,
     * and c on the client in second supplies the returned task. Any other task passes through
     * unchanged.
     */
    @Override
    public final Object then(Task task) {
        if (task.getException() instanceof UnsupportedApiCallException) {
            sc.f0_2 request = (sc.f0_2) ((sc.e) this.first);
            sc.g_2 client = (sc.g_2) this.second;
            request.o = true;
            task = client.c(request);
        }
        return task;
    }

    /**
     * Both fragment constructors use kind 4. The support fragment goes into first and the platform
     * one into second, so the non-null slot shows which constructor ran.
     */
    public MultiTypeHolder(Fragment fragment) {
        kind = 4;
        z4.a0_2.c(fragment, "fragment");
        this.first = fragment;
    }

    public MultiTypeHolder(android.app.Fragment fragment) {
        kind = 4;
        z4.a0_2.c(fragment, "fragment");
        this.second = fragment;
    }

    public MultiTypeHolder(sc.g_2 client, sc.e request) {
        kind = 11;
        this.second = client;
        this.first = request;
    }

    /**
     * Kind 10 prepares the two TreeMaps that applyEvaluators reads, and kind 7 sets a HashMap in
     * first only.
     */
    public MultiTypeHolder(int kind) {
        this.kind = kind;

        switch (kind) {
            case 7:
                first = new HashMap<>();
                break;
            case 10:
                first = new TreeMap<>();
                second = new TreeMap<>();
                break;

            default:
                first = new AtomicReference<>();
                second = new androidx.collection.ArrayMap<>();
                break;
        }

    }
}
