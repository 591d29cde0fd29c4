/*
 * Stand-in for the Mono for Android runtime's native side: registers each n_ method of a peer to
 * the function for its number of arguments, which hands the call to mono.android.Runtime.call.
 */
#include <jni.h>

static jclass runtime;
static jmethodID call1, call2;

static void
n_call1 (JNIEnv *env, jobject peer, jobject a)
{
	(*env)->CallStaticVoidMethod (env, runtime, call1, peer, a);
}

static void
n_call2 (JNIEnv *env, jobject peer, jobject a, jobject b)
{
	(*env)->CallStaticVoidMethod (env, runtime, call2, peer, a, b);
}

JNIEXPORT void JNICALL
Java_mono_android_Runtime_bindNative (JNIEnv *env, jclass cls, jclass klass, jstring name, jstring descriptor, jint arity)
{
	if (runtime == NULL) {
		runtime = (*env)->NewGlobalRef (env, cls);
		call1 = (*env)->GetStaticMethodID (env, cls, "call", "(Ljava/lang/Object;Ljava/lang/Object;)V");
		call2 = (*env)->GetStaticMethodID (env, cls, "call", "(Ljava/lang/Object;Ljava/lang/Object;Ljava/lang/Object;)V");
	}
	JNINativeMethod method = {
		(char *) (*env)->GetStringUTFChars (env, name, NULL),
		(char *) (*env)->GetStringUTFChars (env, descriptor, NULL),
		arity == 1 ? (void *) n_call1 : (void *) n_call2,
	};
	(*env)->RegisterNatives (env, klass, &method, 1);
	(*env)->ReleaseStringUTFChars (env, name, method.name);
	(*env)->ReleaseStringUTFChars (env, descriptor, method.signature);
}
