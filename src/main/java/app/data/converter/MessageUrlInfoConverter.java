package app.data.converter;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.pelretra.data.db.entities.MessageUrlInfoDbStructure;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata(bv = {1, 0, 3}, d1 = {"\u0000\u001e\n\u0002\u0018\u0002\n\u0002\u0010\u0000\n\u0002\u0018\u0002\n\u0000\n\u0002\u0010\u000e\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0007\u0018\u00002\u00020\u0001B\u0007\u00a2\u0006\u0004\b\u000f\u0010\u0010J\u0019\u0010\u0005\u001a\u00020\u00042\b\u0010\u0003\u001a\u0004\u0018\u00010\u0002H\u0007\u00a2\u0006\u0004\b\u0005\u0010\u0006J\u0019\u0010\b\u001a\u0004\u0018\u00010\u00022\u0006\u0010\u0007\u001a\u00020\u0004H\u0007\u00a2\u0006\u0004\b\b\u0010\tR\u0019\u0010\u000e\u001a\u00020\n8\u0006@\u0006\u00a2\u0006\f\n\u0004\b\b\u0010\u000b\u001a\u0004\b\f\u0010\r\u00a8\u0006\u0011"}, d2 = {"Lb/p/f/c/c/d;", "", "Lcom/pelretra/data/db/entities/MessageUrlInfoDbStructure;", "urlInfo", "", "b", "(Lcom/pelretra/data/db/entities/MessageUrlInfoDbStructure;)Ljava/lang/String;", "json", "a", "(Ljava/lang/String;)Lcom/pelretra/data/db/entities/MessageUrlInfoDbStructure;", "Lb/f/e/e;", "Lb/f/e/e;", "c", "()Lb/f/e/e;", "gson", "<init>", "()V", "app_release"}, k = 1, mv = {1, 5, 1})
public final class MessageUrlInfoConverter {
    @NotNull
    private final Gson gson;

    public MessageUrlInfoConverter() {
        Gson lenientGson = new GsonBuilder().setLenient().create();
        Intrinsics.checkNotNullExpressionValue(lenientGson, "GsonBuilder().setLenient().create()");
        this.gson = lenientGson;
    }

    // An empty string maps to no url info.
    @TypeConverter
    @Nullable
    public final MessageUrlInfoDbStructure toUrlInfo(@NotNull String json) {
        Intrinsics.checkNotNullParameter(json, "json");
        return json.length() > 0 ? this.gson.fromJson(json, MessageUrlInfoDbStructure.class) : null;
    }

    // Missing url info is stored as an empty string.
    @TypeConverter
    @NotNull
    public final String fromUrlInfo(@Nullable MessageUrlInfoDbStructure urlInfo) {
        String json;
        if (urlInfo == null) {
            json = "";
        } else {
            json = this.gson.toJson(urlInfo);
            Intrinsics.checkNotNullExpressionValue(json, "gson.toJson(urlInfo)");
        }
        return json;
    }

    @NotNull
    public final Gson getGson() {
        return this.gson;
    }
}
