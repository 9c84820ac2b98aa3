/*
 * Declares an empty final class with no fields, constructors or methods.
 */
package livekit;

public  final class WebhookEventHelper {
}
