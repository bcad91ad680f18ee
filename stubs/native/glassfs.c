/*
 * Stand-in for the device's native library libglassfs, which is the host's and not part of this
 * program. It implements Filesystem.changeModeInternal with chmod(2), throwing an IOException
 * that names the error when the mode can't be changed. The build compiles it into
 * target/native/libglassfs.so for the machine it runs on.
 */
#include <errno.h>
#include <jni.h>
#include <string.h>
#include <sys/stat.h>

JNIEXPORT void JNICALL Java_com_google_glass_fs_Filesystem_changeModeInternal(
    JNIEnv *env, jobject self, jstring path, jint mode) {
  const char *chars = (*env)->GetStringUTFChars(env, path, NULL);
  if (chars == NULL) {
    return;
  }
  int failed = chmod(chars, (mode_t) mode);
  int error = errno;
  (*env)->ReleaseStringUTFChars(env, path, chars);
  if (failed) {
    (*env)->ThrowNew(env, (*env)->FindClass(env, "java/io/IOException"), strerror(error));
  }
}
