package unnamed;

import android.app.ActivityManager;
import android.os.Build;

import com.crashlytics.android.core.LogFileManager;

import io.fabric.sdk.android.Fabric;
import io.fabric.sdk.android.services.common.IdManager;

import java.util.List;
import java.util.Map;

/**
 * Writes crash session data as length-delimited protobuf messages. Each compute*Size method
 * returns the payload length that the matching write method puts in front of its message.
 */
class CrashEventWriter {
    /**
     * Both signal string fields are this fixed "0", and computeSignalSize must use the same
     * constant so the length prefix matches the bytes written.
     */
    private static final ProtoByteString zeroValue = ProtoByteString.fromString("0");
    /**
     * Written as field 8 only when a field-9 value is given to writeApplicationInfo.
     */
    private static final ProtoByteString unityValue = ProtoByteString.fromString("Unity");

    CrashEventWriter() {
    }

    /**
     * Written without an enclosing tag and length, so the caller decides which message these
     * fields belong to. str2 goes to field 1 and str to field 2.
     */
    public static void writeSessionMetadata(ProtoOutputStream protoOutputStream, String str, String str2, long j) throws Exception {
        protoOutputStream.writeBytes(1, ProtoByteString.fromString(str2));
        protoOutputStream.writeBytes(2, ProtoByteString.fromString(str));
        protoOutputStream.writeInt64(3, j);
    }

    public static void writeApplicationInfo(ProtoOutputStream protoOutputStream, String str, String str2, String str3, String str4, String str5, int i, String str6) throws Exception {
        ProtoByteString fromString = ProtoByteString.fromString(str);
        ProtoByteString fromString2 = ProtoByteString.fromString(str2);
        ProtoByteString fromString3 = ProtoByteString.fromString(str3);
        ProtoByteString fromString4 = ProtoByteString.fromString(str4);
        ProtoByteString fromString5 = ProtoByteString.fromString(str5);
        // A null str6 leaves out both fields 8 and 9. computeApplicationInfoSize tests the same
        // null, so the prefix and the payload stay in step.
        ProtoByteString fromString6 = str6 != null ? ProtoByteString.fromString(str6) : null;
        protoOutputStream.writeTag(7, 2);
        // The length has to be known before any field is written because the prefix comes first.
        // Any field added below must also be added to computeApplicationInfoSize.
        protoOutputStream.writeRawVarint32(computeApplicationInfoSize(fromString, fromString2, fromString3, fromString4, fromString5, i, fromString6));
        protoOutputStream.writeBytes(1, fromString);
        protoOutputStream.writeBytes(2, fromString3);
        protoOutputStream.writeBytes(3, fromString4);
        // Field 5 is a nested message whose only field is str2, so it needs its own tag and length
        // prefix.
        protoOutputStream.writeTag(5, 2);
        protoOutputStream.writeRawVarint32(computeStringFieldSize(fromString2));
        protoOutputStream.writeBytes(1, fromString2);
        protoOutputStream.writeBytes(6, fromString5);
        if (fromString6 != null) {
            protoOutputStream.writeBytes(8, unityValue);
            protoOutputStream.writeBytes(9, fromString6);
        }
        protoOutputStream.writeUInt32(10, i);
    }

    public static void writeOsInfo(ProtoOutputStream protoOutputStream, boolean z) throws Exception {
        ProtoByteString fromString = ProtoByteString.fromString(Build.VERSION.RELEASE);
        ProtoByteString fromString2 = ProtoByteString.fromString(Build.VERSION.CODENAME);
        protoOutputStream.writeTag(8, 2);
        protoOutputStream.writeRawVarint32(computeOsInfoSize(fromString, fromString2, z));
        // Field 1 is always 3.
        protoOutputStream.writeUInt32(1, 3);
        protoOutputStream.writeBytes(2, fromString);
        protoOutputStream.writeBytes(3, fromString2);
        protoOutputStream.writeBool(4, z);
    }

    /**
     * Writes the device section as field 9. Field 4 comes from str2, field 13 from str3 and field 14
     * from str4, and each is left out when its string is null.
     */
    public static void writeDeviceInfo(ProtoOutputStream protoOutputStream, String str, int i, String str2, int i2, long j, long j2, boolean z, Map<IdManager.DeviceIdentifierType, String> map, int i3, String str3, String str4) throws Exception {
        ProtoByteString fromString = ProtoByteString.fromString(str);
        ProtoByteString nullableByteString = toNullableByteString(str2);
        ProtoByteString nullableByteString2 = toNullableByteString(str4);
        ProtoByteString nullableByteString3 = toNullableByteString(str3);
        protoOutputStream.writeTag(9, 2);
        protoOutputStream.writeRawVarint32(computeDeviceInfoSize(i, fromString, nullableByteString, i2, j, j2, z, map, i3, nullableByteString3, nullableByteString2));
        protoOutputStream.writeBytes(1, fromString);
        protoOutputStream.writeUInt32(3, i);
        if (nullableByteString != null) {
            protoOutputStream.writeBytes(4, nullableByteString);
        }
        protoOutputStream.writeInt32(5, i2);
        protoOutputStream.writeInt64(6, j);
        protoOutputStream.writeInt64(7, j2);
        protoOutputStream.writeBool(10, z);
        // Each map entry becomes its own field-11 nested message holding the identifier's
        // protobufIndex and value. The map's iteration order decides the entry order, but the size
        // sum does not depend on it.
        for (Map.Entry<IdManager.DeviceIdentifierType, String> entry : map.entrySet()) {
            protoOutputStream.writeTag(11, 2);
            protoOutputStream.writeRawVarint32(computeIdentifierSize(entry.getKey(), entry.getValue()));
            protoOutputStream.writeUInt32(1, entry.getKey().protobufIndex);
            protoOutputStream.writeBytes(2, ProtoByteString.fromString(entry.getValue()));
        }
        protoOutputStream.writeInt32(12, i3);
        if (nullableByteString3 != null) {
            protoOutputStream.writeBytes(13, nullableByteString3);
        }
        if (nullableByteString2 != null) {
            protoOutputStream.writeBytes(14, nullableByteString2);
        }
    }

    /**
     * A null str is written as an empty field 1 rather than left out, while fields 2 and 3 appear
     * only for non-null str2 and str3. The length below is summed inline from the same conditions.
     */
    public static void writeUserInfo(ProtoOutputStream protoOutputStream, String str, String str2, String str3) throws Exception {
        ProtoByteString fromString = ProtoByteString.fromString(str == null ? "" : str);
        ProtoByteString nullableByteString = toNullableByteString(str2);
        ProtoByteString nullableByteString2 = toNullableByteString(str3);
        int size = ProtoOutputStream.computeBytesSize(1, fromString) + 0;
        if (str2 != null) {
            size += ProtoOutputStream.computeBytesSize(2, nullableByteString);
        }
        if (str3 != null) {
            size += ProtoOutputStream.computeBytesSize(3, nullableByteString2);
        }
        protoOutputStream.writeTag(6, 2);
        protoOutputStream.writeRawVarint32(size);
        protoOutputStream.writeBytes(1, fromString);
        if (str2 != null) {
            protoOutputStream.writeBytes(2, nullableByteString);
        }
        if (str3 != null) {
            protoOutputStream.writeBytes(3, nullableByteString2);
        }
    }

    /**
     * Writes the crash event as field 10. The log data is fetched before the size is computed, so
     * a null log is left out of both the count and the payload.
     */
    public static void writeCrashEvent(ProtoOutputStream protoOutputStream, long j, String str, ThreadStackNode threadStackNode, Thread thread, StackTraceElement[] stackTraceElementArr, Thread[] threadArr, List<StackTraceElement[]> list, Map<String, String> map, LogFileManager logFileManager, ActivityManager.RunningAppProcessInfo runningAppProcessInfo, int i, String str2, String str3, Float f, int i2, boolean z, long j2, long j3) throws Exception {
        ProtoByteString fromString = ProtoByteString.fromString(str2);
        // Hyphens are stripped before encoding, so "ab-12-cd" becomes "ab12cd". The size
        // computation receives the already-stripped value.
        ProtoByteString nullableByteString = str3 == null ? null : ProtoByteString.fromString(str3.replace("-", ""));
        ProtoByteString logData = logFileManager.a();
        if (logData == null) {
            Fabric.getLogger().d("CrashlyticsCore", "No log data to include with this event.");
        }
        logFileManager.b();
        protoOutputStream.writeTag(10, 2);
        // The 8 is the depth limit for nested causes. The same value must be passed to
        // writeEventDetails below, or the length prefix will not match the payload.
        protoOutputStream.writeRawVarint32(computeCrashEventSize(j, str, threadStackNode, thread, stackTraceElementArr, threadArr, list, 8, map, runningAppProcessInfo, i, fromString, nullableByteString, f, i2, z, j2, j3, logData));
        protoOutputStream.writeInt64(1, j);
        protoOutputStream.writeBytes(2, ProtoByteString.fromString(str));
        writeEventDetails(protoOutputStream, threadStackNode, thread, stackTraceElementArr, threadArr, list, 8, fromString, nullableByteString, map, runningAppProcessInfo, i);
        writeDeviceState(protoOutputStream, f, i2, z, i, j2, j3);
        writeLog(protoOutputStream, logData);
    }

    private static void writeEventDetails(ProtoOutputStream protoOutputStream, ThreadStackNode threadStackNode, Thread thread, StackTraceElement[] stackTraceElementArr, Thread[] threadArr, List<StackTraceElement[]> list, int i, ProtoByteString protoByteString, ProtoByteString protoByteString2, Map<String, String> map, ActivityManager.RunningAppProcessInfo runningAppProcessInfo, int i2) throws Exception {
        protoOutputStream.writeTag(3, 2);
        protoOutputStream.writeRawVarint32(computeEventDetailsSize(threadStackNode, thread, stackTraceElementArr, threadArr, list, i, protoByteString, protoByteString2, map, runningAppProcessInfo, i2));
        writeThreads(protoOutputStream, threadStackNode, thread, stackTraceElementArr, threadArr, list, i, protoByteString, protoByteString2);
        // An empty map writes nothing, and computeEventDetailsSize adds nothing for an empty map,
        // so both paths agree.
        if (!(map == null || map.isEmpty())) {
            writeCustomAttributes(protoOutputStream, map);
        }
        if (runningAppProcessInfo != null) {
            // 100 is RunningAppProcessInfo.IMPORTANCE_FOREGROUND, so true means the process was
            // not in the foreground. Field 3 is omitted entirely when the info is null.
            protoOutputStream.writeBool(3, runningAppProcessInfo.importance != 100);
        }
        protoOutputStream.writeInt32(4, i2);
    }

    private static void writeThreads(ProtoOutputStream protoOutputStream, ThreadStackNode threadStackNode, Thread thread, StackTraceElement[] stackTraceElementArr, Thread[] threadArr, List<StackTraceElement[]> list, int i, ProtoByteString protoByteString, ProtoByteString protoByteString2) throws Exception {
        protoOutputStream.writeTag(1, 2);
        protoOutputStream.writeRawVarint32(computeThreadsSize(threadStackNode, thread, stackTraceElementArr, threadArr, list, i, protoByteString, protoByteString2));
        // The crashed thread always comes first with importance 4 and z true. The other threads
        // follow with 0 and false.
        writeThread(protoOutputStream, thread, stackTraceElementArr, 4, true);
        int length = threadArr.length;
        // threadArr and list are parallel: list.get(i2) holds the frames of threadArr[i2]. If list
        // has fewer entries than threadArr.length, this throws IndexOutOfBoundsException.
        for (int i2 = 0; i2 < length; i2++) {
            writeThread(protoOutputStream, threadArr[i2], list.get(i2), 0, false);
        }
        // The exception chain starts at depth 1 with limit i and is written as field 2 of the
        // threads message.
        writeException(protoOutputStream, threadStackNode, 1, i, 2);
        // The signal message always carries "0", "0" and 0.
        protoOutputStream.writeTag(3, 2);
        protoOutputStream.writeRawVarint32(computeSignalSize());
        protoOutputStream.writeBytes(1, zeroValue);
        protoOutputStream.writeBytes(2, zeroValue);
        protoOutputStream.writeInt64(3, 0);
        protoOutputStream.writeTag(4, 2);
        protoOutputStream.writeRawVarint32(computeBinaryImageSize(protoByteString, protoByteString2));
        protoOutputStream.writeInt64(1, 0);
        protoOutputStream.writeInt64(2, 0);
        protoOutputStream.writeBytes(3, protoByteString);
        if (protoByteString2 != null) {
            protoOutputStream.writeBytes(4, protoByteString2);
        }
    }

    private static void writeCustomAttributes(ProtoOutputStream protoOutputStream, Map<String, String> map) throws Exception {
        for (Map.Entry<String, String> entry : map.entrySet()) {
            protoOutputStream.writeTag(2, 2);
            protoOutputStream.writeRawVarint32(computeKeyValueSize(entry.getKey(), entry.getValue()));
            protoOutputStream.writeBytes(1, ProtoByteString.fromString(entry.getKey()));
            String str = entry.getValue();
            if (str == null) {
                str = "";
            }
            protoOutputStream.writeBytes(2, ProtoByteString.fromString(str));
        }
    }

    /**
     * Writes the chain, nesting each cause as field 6 until depth i2. For example, with i2 = 8 and
     * a chain of 10, eight levels are nested and the eighth carries field 7 = 2.
     */
    private static void writeException(ProtoOutputStream protoOutputStream, ThreadStackNode threadStackNode, int i, int i2, int i3) throws Exception {
        int i4 = 0;
        protoOutputStream.writeTag(i3, 2);
        protoOutputStream.writeRawVarint32(computeExceptionSize(threadStackNode, i, i2));
        protoOutputStream.writeBytes(1, ProtoByteString.fromString(threadStackNode.name));
        String str = threadStackNode.reason;
        if (str != null) {
            protoOutputStream.writeBytes(3, ProtoByteString.fromString(str));
        }
        // Exception frames always use field 4 and are written with z true.
        for (StackTraceElement frame : threadStackNode.frames) {
            writeFrame(protoOutputStream, 4, frame, true);
        }
        ThreadStackNode threadStackNode2 = threadStackNode.cause;
        if (threadStackNode2 == null) {
            return;
        }
        if (i < i2) {
            writeException(protoOutputStream, threadStackNode2, i + 1, i2, 6);
            return;
        }
        // Past the depth limit only the number of remaining causes is written.
        while (threadStackNode2 != null) {
            threadStackNode2 = threadStackNode2.cause;
            i4++;
        }
        protoOutputStream.writeInt32(7, i4);
    }

    private static void writeThread(ProtoOutputStream protoOutputStream, Thread thread, StackTraceElement[] stackTraceElementArr, int i, boolean z) throws Exception {
        protoOutputStream.writeTag(1, 2);
        protoOutputStream.writeRawVarint32(computeThreadSize(thread, stackTraceElementArr, i, z));
        protoOutputStream.writeBytes(1, ProtoByteString.fromString(thread.getName()));
        protoOutputStream.writeInt32(2, i);
        for (StackTraceElement frame : stackTraceElementArr) {
            writeFrame(protoOutputStream, 3, frame, z);
        }
    }

    /**
     * The length prefix comes from computeFrameSize, so the two must agree field for field.
     */
    private static void writeFrame(ProtoOutputStream protoOutputStream, int i, StackTraceElement stackTraceElement, boolean z) throws Exception {
        int i2 = 4;
        protoOutputStream.writeTag(i, 2);
        protoOutputStream.writeRawVarint32(computeFrameSize(stackTraceElement, z));
        // Field 1 carries the line only for native frames, clamped to 0 because getLineNumber is
        // negative when no line is known. Non-native frames always write 0 here.
        if (stackTraceElement.isNativeMethod()) {
            protoOutputStream.writeInt64(1, (long) Math.max(stackTraceElement.getLineNumber(), 0));
        } else {
            protoOutputStream.writeInt64(1, 0);
        }
        protoOutputStream.writeBytes(2, ProtoByteString.fromString(stackTraceElement.getClassName() + "." + stackTraceElement.getMethodName()));
        if (stackTraceElement.getFileName() != null) {
            protoOutputStream.writeBytes(3, ProtoByteString.fromString(stackTraceElement.getFileName()));
        }
        // Field 4 is written only for non-native frames with a positive line. A frame reporting -1
        // writes no field 4.
        if (!(stackTraceElement.isNativeMethod() || stackTraceElement.getLineNumber() <= 0)) {
            protoOutputStream.writeInt64(4, (long) stackTraceElement.getLineNumber());
        }
        if (!z) {
            i2 = 0;
        }
        protoOutputStream.writeInt32(5, i2);
    }

    private static void writeDeviceState(ProtoOutputStream protoOutputStream, Float f, int i, boolean z, int i2, long j, long j2) throws Exception {
        protoOutputStream.writeTag(5, 2);
        protoOutputStream.writeRawVarint32(computeDeviceStateSize(f, i, z, i2, j, j2));
        if (f != null) {
            protoOutputStream.writeFloat(1, f.floatValue());
        }
        // SInt32 uses zigzag encoding, so -1 takes one byte where Int32 would take ten.
        // computeDeviceStateSize uses computeSInt32Size to match.
        protoOutputStream.writeSInt32(2, i);
        protoOutputStream.writeBool(3, z);
        protoOutputStream.writeInt32(4, i2);
        protoOutputStream.writeInt64(5, j);
        protoOutputStream.writeInt64(6, j2);
    }

    /**
     * A null log writes nothing, not even the tag, and computeCrashEventSize skips the same case.
     */
    private static void writeLog(ProtoOutputStream protoOutputStream, ProtoByteString protoByteString) throws Exception {
        if (protoByteString != null) {
            protoOutputStream.writeTag(6, 2);
            protoOutputStream.writeRawVarint32(computeLogSize(protoByteString));
            protoOutputStream.writeBytes(1, protoByteString);
        }
    }

    /**
     * Must add up exactly what writeApplicationInfo writes. The nested field 5 counts its tag, its
     * length varint and its payload, so a 10-byte payload costs 1 + 1 + 10 = 12 bytes.
     */
    private static int computeApplicationInfoSize(ProtoByteString protoByteString, ProtoByteString protoByteString2, ProtoByteString protoByteString3, ProtoByteString protoByteString4, ProtoByteString protoByteString5, int i, ProtoByteString protoByteString6) {
        int size = 0 + ProtoOutputStream.computeBytesSize(1, protoByteString) + ProtoOutputStream.computeBytesSize(2, protoByteString3) + ProtoOutputStream.computeBytesSize(3, protoByteString4);
        int nestedSize = computeStringFieldSize(protoByteString2);
        size = size + (nestedSize + (ProtoOutputStream.computeTagSize(5) + ProtoOutputStream.computeRawVarint32Size(nestedSize))) + ProtoOutputStream.computeBytesSize(6, protoByteString5);
        return (protoByteString6 != null ? size + ProtoOutputStream.computeBytesSize(8, unityValue) + ProtoOutputStream.computeBytesSize(9, protoByteString6) : size) + ProtoOutputStream.computeUInt32Size(10, i);
    }

    private static int computeStringFieldSize(ProtoByteString protoByteString) {
        return 0 + ProtoOutputStream.computeBytesSize(1, protoByteString);
    }

    private static int computeOsInfoSize(ProtoByteString protoByteString, ProtoByteString protoByteString2, boolean z) {
        return 0 + ProtoOutputStream.computeUInt32Size(1, 3) + ProtoOutputStream.computeBytesSize(2, protoByteString) + ProtoOutputStream.computeBytesSize(3, protoByteString2) + ProtoOutputStream.computeBoolSize(4, z);
    }

    private static int computeIdentifierSize(IdManager.DeviceIdentifierType deviceIdentifierType, String str) {
        return ProtoOutputStream.computeUInt32Size(1, deviceIdentifierType.protobufIndex) + ProtoOutputStream.computeBytesSize(2, ProtoByteString.fromString(str));
    }

    private static int computeDeviceInfoSize(int i, ProtoByteString protoByteString, ProtoByteString protoByteString2, int i2, long j, long j2, boolean z, Map<IdManager.DeviceIdentifierType, String> map, int i3, ProtoByteString protoByteString3, ProtoByteString protoByteString4) {
        int size = ProtoOutputStream.computeBytesSize(1, protoByteString) + 0;
        size = ProtoOutputStream.computeUInt32Size(3, i) + size;
        if (protoByteString2 != null) {
            size += ProtoOutputStream.computeBytesSize(4, protoByteString2);
        }
        size = size + ProtoOutputStream.computeInt32Size(5, i2) + ProtoOutputStream.computeInt64Size(6, j) + ProtoOutputStream.computeInt64Size(7, j2) + ProtoOutputStream.computeBoolSize(10, z) + ProtoOutputStream.computeInt32Size(12, i3);
        if (protoByteString3 != null) {
            size += ProtoOutputStream.computeBytesSize(13, protoByteString3);
        }
        if (protoByteString4 != null) {
            size += ProtoOutputStream.computeBytesSize(14, protoByteString4);
        }
        if (map != null) {
            for (Map.Entry<IdManager.DeviceIdentifierType, String> entry : map.entrySet()) {
                int identifierSize = computeIdentifierSize(entry.getKey(), entry.getValue());
                // Each entry costs a tag, a length varint and its payload, matching the per-entry
                // prefix written in writeDeviceInfo.
                size += (ProtoOutputStream.computeTagSize(11) + ProtoOutputStream.computeRawVarint32Size(identifierSize)) + identifierSize;
            }
        }
        return size;
    }

    private static int computeKeyValueSize(String str, String str2) {
        // A null value counts as an empty string, just as writeCustomAttributes writes it.
        return ProtoOutputStream.computeBytesSize(1, ProtoByteString.fromString(str)) + ProtoOutputStream.computeBytesSize(2, ProtoByteString.fromString(str2 == null ? "" : str2));
    }

    private static int computeBinaryImageSize(ProtoByteString protoByteString, ProtoByteString protoByteString2) {
        int size = ((0 + ProtoOutputStream.computeInt64Size(1, 0)) + ProtoOutputStream.computeInt64Size(2, 0)) + ProtoOutputStream.computeBytesSize(3, protoByteString);
        return protoByteString2 != null ? size + ProtoOutputStream.computeBytesSize(4, protoByteString2) : size;
    }

    private static int computeEventDetailsSize(ThreadStackNode threadStackNode, Thread thread, StackTraceElement[] stackTraceElementArr, Thread[] threadArr, List<StackTraceElement[]> list, int i, ProtoByteString protoByteString, ProtoByteString protoByteString2, Map<String, String> map, ActivityManager.RunningAppProcessInfo runningAppProcessInfo, int i2) {
        int threadsSize = computeThreadsSize(threadStackNode, thread, stackTraceElementArr, threadArr, list, i, protoByteString, protoByteString2);
        int size = (threadsSize + (ProtoOutputStream.computeTagSize(1) + ProtoOutputStream.computeRawVarint32Size(threadsSize))) + 0;
        if (map != null) {
            for (Map.Entry<String, String> entry : map.entrySet()) {
                int keyValueSize = computeKeyValueSize(entry.getKey(), entry.getValue());
                size += (ProtoOutputStream.computeTagSize(2) + ProtoOutputStream.computeRawVarint32Size(keyValueSize)) + keyValueSize;
            }
        }
        if (runningAppProcessInfo != null) {
            size += ProtoOutputStream.computeBoolSize(3, runningAppProcessInfo.importance != 100);
        }
        return ProtoOutputStream.computeInt32Size(4, i2) + size;
    }

    private static int computeThreadsSize(ThreadStackNode threadStackNode, Thread thread, StackTraceElement[] stackTraceElementArr, Thread[] threadArr, List<StackTraceElement[]> list, int i, ProtoByteString protoByteString, ProtoByteString protoByteString2) {
        int crashedThreadSize = computeThreadSize(thread, stackTraceElementArr, 4, true);
        int size = crashedThreadSize + (ProtoOutputStream.computeTagSize(1) + ProtoOutputStream.computeRawVarint32Size(crashedThreadSize)) + 0;
        int length = threadArr.length;
        for (int i2 = 0; i2 < length; i2++) {
            int threadSize = computeThreadSize(threadArr[i2], list.get(i2), 0, false);
            size += (ProtoOutputStream.computeTagSize(1) + ProtoOutputStream.computeRawVarint32Size(threadSize)) + threadSize;
        }
        int exceptionSize = computeExceptionSize(threadStackNode, 1, i);
        size = (exceptionSize + (ProtoOutputStream.computeTagSize(2) + ProtoOutputStream.computeRawVarint32Size(exceptionSize))) + size;
        int signalSize = computeSignalSize();
        size = size + (signalSize + (ProtoOutputStream.computeTagSize(3) + ProtoOutputStream.computeRawVarint32Size(signalSize)));
        int binaryImageSize = computeBinaryImageSize(protoByteString, protoByteString2);
        return size + (binaryImageSize + (ProtoOutputStream.computeTagSize(3) + ProtoOutputStream.computeRawVarint32Size(binaryImageSize)));
    }

    /**
     * Mirrors writeException: causes are nested while i < i2, and past that only the count of the
     * remaining causes is added as field 7.
     */
    private static int computeExceptionSize(ThreadStackNode threadStackNode, int i, int i2) {
        int causeCount = 0;
        int size = ProtoOutputStream.computeBytesSize(1, ProtoByteString.fromString(threadStackNode.name)) + 0;
        if (threadStackNode.reason != null) {
            size += ProtoOutputStream.computeBytesSize(3, ProtoByteString.fromString(threadStackNode.reason));
        }
        for (StackTraceElement frame : threadStackNode.frames) {
            int frameSize = computeFrameSize(frame, true);
            size += (ProtoOutputStream.computeTagSize(4) + ProtoOutputStream.computeRawVarint32Size(frameSize)) + frameSize;
        }
        ThreadStackNode threadStackNode2 = threadStackNode.cause;
        if (threadStackNode2 != null) {
            if (i < i2) {
                int causeSize = computeExceptionSize(threadStackNode2, i + 1, i2);
                size += (ProtoOutputStream.computeTagSize(6) + ProtoOutputStream.computeRawVarint32Size(causeSize)) + causeSize;
            } else {
                while (threadStackNode2 != null) {
                    threadStackNode2 = threadStackNode2.cause;
                    causeCount++;
                }
                size += ProtoOutputStream.computeInt32Size(7, causeCount);
            }
        }
        return size;
    }

    private static int computeSignalSize() {
        return 0 + ProtoOutputStream.computeBytesSize(1, zeroValue) + ProtoOutputStream.computeBytesSize(2, zeroValue) + ProtoOutputStream.computeInt64Size(3, 0);
    }

    /**
     * Must follow writeFrame's field choices exactly, or every enclosing length prefix will be
     * off.
     */
    private static int computeFrameSize(StackTraceElement stackTraceElement, boolean z) {
        int size = stackTraceElement.isNativeMethod() ? 0 + ProtoOutputStream.computeInt64Size(1, (long) Math.max(stackTraceElement.getLineNumber(), 0)) : 0 + ProtoOutputStream.computeInt64Size(1, 0);
        size += ProtoOutputStream.computeBytesSize(2, ProtoByteString.fromString(stackTraceElement.getClassName() + "." + stackTraceElement.getMethodName()));
        if (stackTraceElement.getFileName() != null) {
            size += ProtoOutputStream.computeBytesSize(3, ProtoByteString.fromString(stackTraceElement.getFileName()));
        }
        if (!(stackTraceElement.isNativeMethod() || stackTraceElement.getLineNumber() <= 0)) {
            size += ProtoOutputStream.computeInt64Size(4, (long) stackTraceElement.getLineNumber());
        }
        return size + ProtoOutputStream.computeInt32Size(5, z ? 2 : 0);
    }

    private static int computeThreadSize(Thread thread, StackTraceElement[] stackTraceElementArr, int i, boolean z) {
        int size = ProtoOutputStream.computeBytesSize(1, ProtoByteString.fromString(thread.getName())) + ProtoOutputStream.computeInt32Size(2, i);
        for (StackTraceElement frame : stackTraceElementArr) {
            int frameSize = computeFrameSize(frame, z);
            size += (ProtoOutputStream.computeTagSize(3) + ProtoOutputStream.computeRawVarint32Size(frameSize)) + frameSize;
        }
        return size;
    }

    private static int computeDeviceStateSize(Float f, int i, boolean z, int i2, long j, long j2) {
        return (f != null ? 0 + ProtoOutputStream.computeFloatSize(1, f.floatValue()) : 0) + ProtoOutputStream.computeSInt32Size(2, i) + ProtoOutputStream.computeBoolSize(3, z) + ProtoOutputStream.computeInt32Size(4, i2) + ProtoOutputStream.computeInt64Size(5, j) + ProtoOutputStream.computeInt64Size(6, j2);
    }

    private static int computeLogSize(ProtoByteString protoByteString) {
        return ProtoOutputStream.computeBytesSize(1, protoByteString);
    }

    /**
     * Sums fields 1 and 2 plus each nested section with its tag and length. The log section is
     * counted only when protoByteString3 is non-null.
     */
    private static int computeCrashEventSize(long j, String str, ThreadStackNode threadStackNode, Thread thread, StackTraceElement[] stackTraceElementArr, Thread[] threadArr, List<StackTraceElement[]> list, int i, Map<String, String> map, ActivityManager.RunningAppProcessInfo runningAppProcessInfo, int i2, ProtoByteString protoByteString, ProtoByteString protoByteString2, Float f, int i3, boolean z, long j2, long j3, ProtoByteString protoByteString3) {
        int size = 0 + ProtoOutputStream.computeInt64Size(1, j) + ProtoOutputStream.computeBytesSize(2, ProtoByteString.fromString(str));
        int detailsSize = computeEventDetailsSize(threadStackNode, thread, stackTraceElementArr, threadArr, list, i, protoByteString, protoByteString2, map, runningAppProcessInfo, i2);
        size += detailsSize + (ProtoOutputStream.computeTagSize(3) + ProtoOutputStream.computeRawVarint32Size(detailsSize));
        int deviceStateSize = computeDeviceStateSize(f, i3, z, i2, j2, j3);
        size += deviceStateSize + (ProtoOutputStream.computeTagSize(5) + ProtoOutputStream.computeRawVarint32Size(deviceStateSize));
        if (protoByteString3 != null) {
            int logSize = computeLogSize(protoByteString3);
            size += logSize + (ProtoOutputStream.computeTagSize(6) + ProtoOutputStream.computeRawVarint32Size(logSize));
        }
        return size;
    }

    /**
     * Keeps null as null so callers can leave optional fields out instead of writing empty ones.
     */
    private static ProtoByteString toNullableByteString(String str) {
        return str == null ? null : ProtoByteString.fromString(str);
    }
}
