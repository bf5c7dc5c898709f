/*
 * Sends one plain-text test message over SMTP with authentication turned on, so the session's
 * SmtpAuthenticator supplies the login. When no sender argument is given, the recipient is used as
 * sender too.
 */
package org.dravenex.sensorbase.mailer;

import java.util.Properties;
import javax.mail.Message;
import javax.mail.MessagingException;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeMessage;

/**
 * Sends one short text message through an SMTP server, authenticating with
 * {@link SmtpAuthenticator}.  Arguments: host port recipient [sender].
 */
public class SmtpExample {

  /** Subject of the message sent. */
  public static final String SUBJECT = "SmtpExample test message";

  public static void main(String[] args) throws MessagingException {
    Properties props = new Properties();
    // args[0], args[1] and args[2] are required; a shorter array throws
    // ArrayIndexOutOfBoundsException.
    props.put("mail.smtp.host", args[0]);
    props.put("mail.smtp.port", args[1]);
    props.put("mail.smtp.auth", "true");
    Session session = Session.getInstance(props, new SmtpAuthenticator());

    MimeMessage message = new MimeMessage(session);
    message.setFrom(new InternetAddress(args.length > 3 ? args[3] : args[2]));
    message.setRecipient(Message.RecipientType.TO, new InternetAddress(args[2]));
    message.setSubject(SUBJECT);
    message.setText("Hello from SmtpExample.");
    // Failures, including a rejected login, come out of main as MessagingException.
    Transport.send(message);
    System.out.println("Sent message to " + args[2] + " via " + args[0] + ":" + args[1]);
  }
}
