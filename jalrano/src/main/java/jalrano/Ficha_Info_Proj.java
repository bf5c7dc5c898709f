/*
 * Shows one project's name, description and manager in a read-only window. The constructor does
 * the network exchange on the socket it is given: it writes the project name, then reads back two
 * strings in a fixed order, description and then manager. The labels are filled with these values
 * and the frame is packed again to fit them. OK only disposes this window, and the socket is left
 * open for its owner.
 */
package jalrano;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.image.BufferedImage;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.LayoutStyle;

import org.jdesktop.application.Application;
import org.jdesktop.application.ResourceMap;

/**
 * Ficha de um projeto: Visualizar_Proj ja escreveu o 221; aqui vai o nome do projeto e voltam a
 * descricao e o gerente.
 */
public class Ficha_Info_Proj extends JFrame {

    /**
     * Held only for the exchange in the constructor; the socket is not used after that and is not
     * closed here.
     */
    private Socket armazena_cliente;

    /**
     * Before this constructor runs, the option code for this request has already been written by
     * the caller; this code only continues that exchange.
     */
    public Ficha_Info_Proj(Socket armazena, String projeto) {
        initComponents();
        setIconImage(new BufferedImage(16, 16, BufferedImage.TYPE_INT_ARGB));
        setTitle("INFORMAÇÕES DO PROJETO");
        armazena_cliente = armazena;

        try {
            // New data streams wrap the socket's streams on each call; the output stream writes
            // straight through, so no flush is needed before the read.
            OutputStream tx = armazena_cliente.getOutputStream();//canal de transmissao
            DataOutputStream canalSaida = new DataOutputStream(tx);
            InputStream rx = armazena_cliente.getInputStream();//canal de recepcao
            DataInputStream canalEntrada = new DataInputStream(rx);

            // The project name goes out as a UTF string: a 2-byte length followed by modified
            // UTF-8, the format a matching readUTF on the other end expects.
            canalSaida.writeUTF(projeto);

            // The name comes from the argument and not from the reply, so it is set even if the
            // reads below fail.
            Nome.setText(projeto);
            // The order of the two reads must match the order of the reply: the first string is
            // the description and the second is the manager. Each readUTF blocks until its string
            // arrives.
            Descricao.setText(canalEntrada.readUTF());
            Gerente.setText(canalEntrada.readUTF());
        } catch (IOException ex) {
            // On an IOException, whichever of the labels were not set stay empty, and the window
            // is still sized and centered below.
            Logger.getLogger(Ficha_Info_Proj.class.getName()).log(Level.SEVERE, null, ex);
        }
        // Os textos chegaram depois do pack() de initComponents.
        pack();
        // Centering comes after the second pack, so it uses the size that fits the received texts.
        setLocationRelativeTo(null);
    }

    private void initComponents() {

        jPanel1 = new JPanel();
        jLabel1 = new JLabel();
        jLabel2 = new JLabel();
        jLabel3 = new JLabel();
        jLabel4 = new JLabel();
        Nome = new JLabel();
        Descricao = new JLabel();
        Gerente = new JLabel();
        OK = new JButton();

        setName("Form"); // NOI18N

        // The resource map for this class supplies the fonts, colors and fixed texts; the three
        // value labels get a color but no text until the constructor sets it.
        ResourceMap resourceMap = Application.getInstance(JalraNoApp.class).getContext().getResourceMap(Ficha_Info_Proj.class);
        jPanel1.setBackground(resourceMap.getColor("jPanel1.background")); // NOI18N
        jPanel1.setName("jPanel1"); // NOI18N

        jLabel1.setFont(resourceMap.getFont("jLabel1.font")); // NOI18N
        jLabel1.setForeground(resourceMap.getColor("jLabel1.foreground")); // NOI18N
        jLabel1.setText(resourceMap.getString("jLabel1.text")); // NOI18N
        jLabel1.setName("jLabel1"); // NOI18N

        jLabel2.setFont(resourceMap.getFont("jLabel2.font")); // NOI18N
        jLabel2.setForeground(resourceMap.getColor("jLabel1.foreground")); // NOI18N
        jLabel2.setText(resourceMap.getString("jLabel2.text")); // NOI18N
        jLabel2.setName("jLabel2"); // NOI18N

        jLabel3.setFont(resourceMap.getFont("jLabel2.font")); // NOI18N
        jLabel3.setForeground(resourceMap.getColor("jLabel1.foreground")); // NOI18N
        jLabel3.setText(resourceMap.getString("jLabel3.text")); // NOI18N
        jLabel3.setName("jLabel3"); // NOI18N

        jLabel4.setFont(resourceMap.getFont("jLabel2.font")); // NOI18N
        jLabel4.setForeground(resourceMap.getColor("jLabel1.foreground")); // NOI18N
        jLabel4.setText(resourceMap.getString("jLabel4.text")); // NOI18N
        jLabel4.setName("jLabel4"); // NOI18N

        Nome.setForeground(resourceMap.getColor("jLabel1.foreground")); // NOI18N
        Nome.setName("Nome"); // NOI18N

        Descricao.setForeground(resourceMap.getColor("jLabel1.foreground")); // NOI18N
        Descricao.setName("Descricao"); // NOI18N

        Gerente.setForeground(resourceMap.getColor("jLabel1.foreground")); // NOI18N
        Gerente.setName("Gerente"); // NOI18N

        OK.setText(resourceMap.getString("OK.text")); // NOI18N
        OK.setName("OK"); // NOI18N
        // OK only disposes this window; nothing is sent on the socket when it closes.
        OK.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                dispose();
            }
        });

        GroupLayout jPanel1Layout = new GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        // Horizontally, the three captions form one column and the values another, 18 pixels to
        // the right; the trailing gap is at least 40 pixels and takes any extra width.
        jPanel1Layout.setHorizontalGroup(
            jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(jLabel1)
                    .addGroup(jPanel1Layout.createSequentialGroup()
                        .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(jLabel2)
                            .addComponent(jLabel3)
                            .addComponent(jLabel4))
                        .addGap(18, 18, 18)
                        .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(Nome)
                            .addComponent(Descricao)
                            .addComponent(Gerente)))
                    .addComponent(OK))
                .addContainerGap(40, Short.MAX_VALUE))
        );
        // Vertically, each caption is aligned on its baseline with its value, with the default
        // related spacing between rows and 24-pixel gaps above and below the block.
        jPanel1Layout.setVerticalGroup(
            jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jLabel1)
                .addGap(24, 24, 24)
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel2)
                    .addComponent(Nome))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel3)
                    .addComponent(Descricao))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel4)
                    .addComponent(Gerente))
                .addGap(24, 24, 24)
                .addComponent(OK)
                .addContainerGap())
        );

        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(jPanel1, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(jPanel1, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );

        // This first pack sizes the frame while the value labels are still empty.
        pack();
    }

    private JLabel Descricao;
    private JLabel Gerente;
    private JLabel Nome;
    private JButton OK;
    private JLabel jLabel1;
    private JLabel jLabel2;
    private JLabel jLabel3;
    private JLabel jLabel4;
    private JPanel jPanel1;
}
