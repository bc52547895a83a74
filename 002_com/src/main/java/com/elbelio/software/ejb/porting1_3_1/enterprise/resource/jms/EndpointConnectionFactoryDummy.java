package com.elbelio.software.ejb.porting1_3_1.enterprise.resource.jms;

import java.io.Serializable;

import javax.jms.Connection;
import javax.jms.JMSException;
import javax.jms.QueueConnection;
import javax.jms.QueueConnectionFactory;
import javax.jms.TopicConnection;
import javax.jms.TopicConnectionFactory;

/**
 * コネクションファクトリ実装クラス。
 *
 * 各メソッドの呼び出しは、
 * JMSExceptionを発行する。
 */
public class EndpointConnectionFactoryDummy implements QueueConnectionFactory,
                                                       TopicConnectionFactory,
                                                       Serializable {

    /**
     * Shared by all six factory methods, so every connection attempt fails with this same text
     * whichever interface or overload the caller used.
     */
    private static final String NOT_SUPPORTED_MESSAGE = "Operation not supported.";

    /**
     * QueueConnectionFactoryのcreateQueueConnectionメソッド。
     *
     * @return なし
     * @throws 常にJMSException発行。
     */
    public QueueConnection createQueueConnection() throws JMSException {
        // No queue connection is ever produced, so a caller that looks this object up as a queue
        // factory gets a JMSException on its first use.
        throw new JMSException(NOT_SUPPORTED_MESSAGE);
    }

    /**
     * QueueConnectionFactoryのcreateQueueConnectionメソッド。
     *
     * @param userName ユーザID。
     * @param password パスワード。
     * @return なし
     * @throws 常にJMSException発行。
     */
    public QueueConnection createQueueConnection(String userName,
                                                 String password)
                                                 throws JMSException {
        throw new JMSException(NOT_SUPPORTED_MESSAGE);
    }

    /**
     * TopicConnectionFactoryのcreateTopicConnectionメソッド。
     *
     * @return なし
     * @throws 常にJMSException発行。
     */
    public TopicConnection createTopicConnection() throws JMSException {
        throw new JMSException(NOT_SUPPORTED_MESSAGE);
    }

    /**
     * TopicConnectionFactoryのcreateTopicConnectionメソッド。
     *
     * @param userName ユーザID。
     * @param password パスワード。
     * @return なし
     * @throws 常にJMSException発行。
     */
    public TopicConnection createTopicConnection(String userName,
                                                 String password)
                                                   throws JMSException {
        throw new JMSException(NOT_SUPPORTED_MESSAGE);
    }

    /**
     * JMSのcreateConnectionメソッド。
     *
     * @param userName ユーザID。
     * @param password パスワード。
     * @return なし
     * @throws 常にJMSException発行。
     */
    @Override
    public Connection createConnection(String userName, String password)
                                                         throws JMSException {
        // The user name and password are never read or checked; a call with null or empty
        // credentials fails the same way as one with real values.
        throw new JMSException(NOT_SUPPORTED_MESSAGE);
    }

    /**
     * JMSのcreateConnectionメソッド。
     *
     * @return なし
     * @throws 常にJMSException発行。
     */
    @Override
    public Connection createConnection() throws JMSException {
        // A throw rather than a null return keeps callers from holding a connection that fails
        // later; the failure shows up at the point of creation instead.
        throw new JMSException(NOT_SUPPORTED_MESSAGE);
    }

}
