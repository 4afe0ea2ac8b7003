/*
 * Gives an attachment category's display label and its allowed file extensions.
 */
package eu.zenrivik.obh.xcz.models;

public interface IAttachmentType {

    String getDescription();
    AttachmentExtension getAttachmentExtension();

}
